/*
 * Adds a coroutine context and a cached intercepted continuation to BaseContinuationImpl. The
 * secondary constructor takes its context from the completion. intercepted() asks the interceptor
 * only once, then reuses that result. releaseIntercepted() hands the result back to the
 * interceptor.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContinuationImpl(completion: Continuation<Any?>?, private val _context: CoroutineContext?) : BaseContinuationImpl(completion) {

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws if no context was passed and the completion was null.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After this, intercepted() returns this marker instead of asking the interceptor again.
        this.intercepted = CompletedContinuation
    }
}
