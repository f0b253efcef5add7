/*
 * Event storage contract implemented by EventTracker: records tracking events and session
 * outcomes, updates rows for changed users, clears them and registers a SessionTask callback.
 */
package app.reporting

import analytics.SessionTask
import analytics.event.TrackingEvent
import analytics.storage.model.UserModel
import app.report.SessionReport

internal interface EventSink {
    fun updateEvents(changedList: List<UserModel>)

    fun clearEvents()

    fun setCallback(callback: SessionTask)

    fun trackOutcome(
        outcome: SessionReport,
        forUser: UserModel,
    )

    fun trackEvent(event: TrackingEvent)
}
