package app.executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Five independent single-thread executors. Tasks on one executor run one at a time in submission
 * order, with no ordering across executors.
 */
internal object AppExecutors {

    val firstExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val secondExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val thirdExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val fourthExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val fifthExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    object Dispatcher {
        fun executeOnFirstExecutor(action: () -> Unit) {
            firstExecutor.execute { action() }
        }

        fun executeOnThirdExecutor(action: () -> Unit) {
            thirdExecutor.execute { action() }
        }
    }
}
