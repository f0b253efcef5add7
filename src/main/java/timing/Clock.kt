package timing

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Waits of the screens' timed steps, and the dispatcher their timed work runs on.
 */
object Clock {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    suspend fun delayMillis(millis: Long) = kotlinx.coroutines.delay(millis)

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun defaultContext(): CoroutineContext = EmptyCoroutineContext
}

suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
