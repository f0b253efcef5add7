package appupdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit, so collectors learn that the event happened and get no data with it.
 */
suspend fun FlowCollector<Unit>.emitUnit() = emit(Unit)

/**
 * Streams one Unit event to the collectors; the same as emitUnit.
 */
suspend fun FlowCollector<Unit>.stream() = emitUnit()
