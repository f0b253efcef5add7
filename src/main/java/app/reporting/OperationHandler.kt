/*
 * Lifecycle contract for an operation processor: start, stop, flush, a ConfigChangedHandler
 * listener and handling of CallbackWithLong operations.
 */
package app.reporting

import analytics.ConfigChangedHandler
import app.scheduling.CallbackWithLong

internal interface OperationHandler {
    fun start()

    fun stop()

    fun setListener(listener: ConfigChangedHandler)

    fun flush()

    fun handleOperation(operation: CallbackWithLong)
}
