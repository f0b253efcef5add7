/*
 * Gates a config change on sbsConfigVersion and, on reset, makes sure the active project has a
 * RestoreEventMark with fromSubscription set to false. shouldApply compares the stored version
 * with the incoming one. reset looks up the mark whose purchaseId equals the project key, inserts
 * a new one if there is none, and then writes it back keyed by its _id.
 */
package app.reporting

import app.analytics.api.ConfigEntry
import app.migration.StateManager
import app.storage3.EventParam
import app.storage3.RecordDao
import com.onesignal.l1_2
import payment.RestoreEventMark
import schema.BooleanType
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType

internal class SubscriptionRestorer(private val stateManager: StateManager, private val subscriptionRepository: RecordDao) : ConfigGate {

    /**
     * True only when both versions are non-zero and differ: 3 to 4 applies, while 0 to 4 or 4 to 4
     * does not.
     */
    override fun shouldApply(config: ConfigEntry): Boolean {
        val oldVersion = stateManager.activeProject.configuration.sbsConfigVersion
        val newVersion = config.sbsConfigVersion

        return oldVersion != 0.toLong() && newVersion != 0.toLong() && oldVersion != newVersion
    }

    override fun reset() {
        val project = stateManager.activeProject
        val columns = arrayOf(
                ColumnDefinition("_id", LongType),
                ColumnDefinition("projectId", LongType),
                ColumnDefinition("alreadySendRestoreEvent", BooleanType)
        )
        var event: RestoreEventMark? = subscriptionRepository.queryRows(l1_2.r(columns))
                .firstOrNull { rec -> (rec as RestoreEventMark).purchaseId == project.idKey } as RestoreEventMark?

        if (event == null) {
            // A mark created here is inserted first, so the updateEvent below always has a stored
            // row to target by _id.
            event = RestoreEventMark(1, project.idKey, false)
            subscriptionRepository.insertEvent(event)
        }

        event.fromSubscription = false

        val updateObject = EventParam("_id", ColumnValue.LongValue(event.idKey))
        subscriptionRepository.updateEvent(l1_2.q(updateObject), event)
    }
}
