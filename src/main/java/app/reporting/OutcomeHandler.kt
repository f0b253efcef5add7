package app.reporting

import analytics.BackgroundTask
import analytics.DelayedTask

/**
 * Callbacks for sent, failed, updated and cancelled outcomes, plus start and a timer restart (startTimers).
 */
internal interface OutcomeHandler {
    fun setOnSent(callback: BackgroundTask)

    fun clearOutcomes()

    fun setOnUpdate(callback: DelayedTask)

    fun setOnFailed(callback: BackgroundTask)

    fun flushOutcomes()

    fun setOnCancel(callback: DelayedTask)

    fun start()

    fun startTimers()
}
