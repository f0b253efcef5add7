/*
 * Holds FlowCollector.emit as a suspend function value taking collector and value.
 */
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector

val emitFunction: suspend (FlowCollector<Any?>, Any?) -> Unit = FlowCollector<Any?>::emit
