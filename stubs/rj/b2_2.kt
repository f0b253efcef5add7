// Stand-in for kotlinx.coroutines' TimeoutCoroutine under its obfuscated name rj.b2_2: the scope of one block run with a time limit.
package rj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * e_3 is the caller's continuation, f the limit in ms, d_3 the context. The block either returns
 * (Y) or resumes this continuation later; run() fires at the limit. Whichever comes first wins;
 * a timeout hands e_3 an a2_2 naming this coroutine.
 */
class b2_2<U, T>(@JvmField val f: Long, @JvmField val e_3: Continuation<U>) : CoroutineScope, Continuation<T>, Runnable {
    @JvmField val d_3: CoroutineContext = e_3.context
    private var onCompletion: q0_2? = null
    private var done = false

    override val coroutineContext: CoroutineContext get() = d_3
    override val context: CoroutineContext get() = d_3

    fun u(handler: q0_2) {
        onCompletion = handler
    }

    private fun complete(): Boolean = synchronized(this) {
        if (done) return false
        done = true
        true
    }.also { if (it) onCompletion?.invoke() }

    /**
     * Completes with the block's direct result. When the timeout came first it has already resumed
     * e_3 with the a2_2, so the caller is told the result is pending and stays suspended.
     */
    fun Y(result: Any?): Any? = if (complete()) result else params.EventParamUtils.RESULT_PENDING

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<T>) {
        if (complete()) e_3.resumeWith(result as Result<U>)
    }

    override fun run() {
        if (complete()) e_3.resumeWith(Result.failure(a2_2("Timed out waiting for $f ms", this)))
    }
}
