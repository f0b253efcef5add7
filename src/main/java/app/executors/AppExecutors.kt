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

    /**
     * Runs action on firstExecutor, the queue the SDK's tasks share.
     */
    fun executeOnFirstExecutor(action: () -> Unit) = Dispatcher.executeOnFirstExecutor(action)

    /**
     * The SDK's serial queue (firstExecutor), so initialisation runs ahead of the tasks queued after it.
     */
    object Serial {
        fun execute(action: () -> Unit) = Dispatcher.executeOnFirstExecutor(action)
    }

    object Dispatcher {
        fun executeOnFirstExecutor(action: () -> Unit) {
            firstExecutor.execute { action() }
        }

        fun executeOnThirdExecutor(action: () -> Unit) {
            thirdExecutor.execute { action() }
        }
    }
}
