// Stand-in for a kotlinx.coroutines flow wrapper under its obfuscated name uj.j_2: collects the flow it wraps.
package uj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class j_2<T>(private val flow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
