// Stand-in for kotlinx.coroutines' SafeCollector under its obfuscated name app.flow.internal.n_2: emits only from the context it collects in (d).
package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class n_2<T>(private val collector: FlowCollector<T>, @JvmField val d: CoroutineContext) : FlowCollector<T> {
    private val contextSize = d.fold(0) { count, _ -> count + 1 }

    override suspend fun emit(value: T) {
        val matched = currentCoroutineContext().fold(0, FlowInvariantCheck(this))
        check(matched == contextSize) {
            "Flow invariant is violated: emission from $d was expected, but it came from another context."
        }
        collector.emit(value)
    }
}
