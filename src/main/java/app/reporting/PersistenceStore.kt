/*
 * Event storage contract: pending and sent Resources2 maps keyed by string, per-user last event
 * time and sent marking, updates, clearing and flushing.
 */
package app.reporting

import analytics.storage.model.UserModel

interface PersistenceStore {
    fun hasEvents(): Boolean

    fun updateEvents(changedList: List<UserModel>)

    fun clearEvents()

    fun flushEvents()

    fun getSentEvents(): Map<String, analytics.event.Resources2>

    fun getLastEventTime(user: UserModel): Long?

    fun markSent(user: UserModel)

    fun getPendingEvents(): Map<String, analytics.event.Resources2>
}
