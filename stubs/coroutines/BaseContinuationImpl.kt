// Stand-in for kotlin stdlib's BaseContinuationImpl (internal there), the base of the tree's coroutines.ContinuationImpl copies.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {

    /**
     * Runs this frame, then hands its outcome up the chain of completions until one suspends.
     */
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuationImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {}

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

/**
 * Marks a continuation whose interception was released; it must never run again.
 */
internal object CompletedContinuation : Continuation<Any?> {
    override val context get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) = error("This continuation is already complete")
}
