/*
 * Persists tracking events per user and fires a registered callback once that user's stored events
 * reach the configured request count. trackEvent attributes events to the state manager's current
 * user, while trackOutcome uses the user it is given. Both go through saveEvent, which checks the
 * active project's tracking and exclusion settings before inserting.
 */
package app.reporting

import analytics.SessionTask
import analytics.event.TrackingEvent
import analytics.storage.model.EventRecord
import analytics.storage.model.UserModel
import app.logging.Logger2
import app.migration.Migratable
import app.report.SessionReport
import app.storage3.EventParam
import app.storage3.RecordDao
import schema.ColumnDefinition
import schema.LongType
import schema.StringType

internal class EventTracker(
    private val stateManager: Migratable,
    private val eventRepository: RecordDao,
) : EventSink {
    /**
     * Set by setCallback and invoked from saveEvent; while it is null, reaching the threshold has
     * no effect.
     */
    private var callback: (() -> Unit)? = null

    override fun updateEvents(changedList: List<UserModel>) {
        // One userId condition is built per changed user; an empty list skips the repository call
        // entirely.
        val conditions = changedList.map { EventParam("userId", schema.ColumnValue.LongValue(it.idKey)) }

        if (conditions.isNotEmpty()) {
            eventRepository.updateRows(items = changedList, conditions = conditions)
        }
    }

    override fun clearEvents() {
        eventRepository.deleteAll()
    }

    override fun setCallback(callback: SessionTask) {
        this.callback = callback
    }

    override fun trackOutcome(
        outcome: SessionReport,
        forUser: UserModel,
    ) {
        saveEvent(outcome, forUser)
    }

    override fun trackEvent(event: TrackingEvent) {
        saveEvent(event, stateManager.currentUser)
    }

    private fun saveEvent(
        event: TrackingEvent,
        user: UserModel,
    ) {
        val manager = stateManager

        val project = manager.activeProject
        // Tracking must be enabled and not every event excluded; a null exclude or null all flag
        // counts as not excluded.
        if (!project.trackingAvailable) {
            Logger2.debug("Event [" + event.code + "] not created. Tracking is Disabled")
            return
        } else if (project.configuration.exclude?.all == true) {
            Logger2.info("All events are excluded by project configuration")
            return
        }
        val item = EventRecord(
            idKey = -1L,
            code = event.code,
            eventJson = event.toJson(),
            userId = user.idKey,
        )
        item.userId = user.idKey

        eventRepository.insertEvent(item)
        Logger2.info("Create a new event: $event")

        // Reads every stored row and keeps this user's, so the count includes the event just
        // inserted; each row must be an EventRecord or the cast throws.
        val userEvents =
            eventRepository.queryRows(
                listOf(
                    ColumnDefinition("_id", LongType),
                    ColumnDefinition("userId", LongType),
                    ColumnDefinition("code", StringType),
                    ColumnDefinition("eventJson", StringType),
                ),
            ).map { it as EventRecord }
                .filter { it.userId == user.idKey }

        // Example: countForRequest is 10 and nine events are stored; the tenth insert makes the
        // count 10 and fires the callback, and so does every later event until the rows are
        // cleared.
        if (userEvents.size >= project.configuration.countForRequest) {
            callback?.invoke()
        }
    }
}
