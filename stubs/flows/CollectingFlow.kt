// Stand-in for kotlinx.coroutines' onEach flow under the renamed name flows.CollectingFlow: each value goes to the
// action, then downstream.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class CollectingFlow<T>(upstream: Flow<T>, action: (T) -> Unit) : Flow<T> {
    private val flow = upstream.onEach { action(it) }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
