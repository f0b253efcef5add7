/*
 * Wraps a continuation so it reports a different context, while delegating resumption to the
 * original.
 */
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextContinuation<T>(private val delegate: Continuation<T>, override val context: CoroutineContext) : Continuation<T> by delegate, bj.d {
    override val callerFrame: bj.d? get() = delegate as? bj.d
}
