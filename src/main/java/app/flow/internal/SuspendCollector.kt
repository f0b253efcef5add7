/*
 * A collector that passes each emitted value to a on the wrapped channel.
 */
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import tj.w_2

internal class SuspendCollector<T>(private val channel: w_2<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.a(value)
    }
}
