// Stand-in for kotlinx-coroutines-android's HandlerContext (internal there): a main dispatcher that posts to handler.
package app.frame

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainCoroutineDispatcher

class HandlerDispatcher(val handler: Handler, private val invokeImmediately: Boolean = false) : FrameDelayBase() {

    override val immediate: MainCoroutineDispatcher by lazy {
        if (invokeImmediately) this else HandlerDispatcher(handler, true)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = ContinuationResumer(continuation, this)
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation(FrameCallbackRemover(this, block))
    }

    override fun toString(): String = "HandlerDispatcher[$handler]"
}
