/*
 * Declares event storage operations: updating rows for changed users, clearing, flushing,
 * recording one event and registering a SessionTask callback.
 */
package app.reporting

import analytics.SessionTask
import analytics.event.TrackingEvent
import analytics.storage.model.UserModel

internal interface EventListenerHandler {
    fun updateEvents(changedList: List<UserModel>)

    fun clearEvents()

    fun flushEvents()

    fun setCallback(callback: SessionTask)

    fun trackEvent(event: TrackingEvent)
}
