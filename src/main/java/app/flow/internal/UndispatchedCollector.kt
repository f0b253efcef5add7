/*
 * Computes u_2.b(context) once at construction, then hands each value, that state and the wrapped
 * collector's emit to b_2.N.
 */
package app.flow.internal

import c5.b_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import wj.u_2

class UndispatchedCollector<T>(collector: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {
    private val state: Any = u_2.b(context)
    private val emitRef: suspend (T) -> Unit = collector::emit

    override suspend fun emit(value: T) {
        b_2.N(context, value, state, emitRef)
    }
}
