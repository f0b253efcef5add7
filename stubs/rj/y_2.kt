// Stand-in for kotlinx.coroutines' UndispatchedCoroutine bookkeeping under its obfuscated name rj.y_2: b() finds the undispatched completion, n0() clears its saved context.
package rj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class y_2 private constructor() {
    /**
     * True when the caller restores the thread context itself.
     */
    fun n0(): Boolean = true

    companion object {
        /**
         * Only an undispatched start registers a completion; this build starts none, so there is
         * never one to find.
         */
        @JvmStatic
        fun b(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): y_2? = null
    }
}
