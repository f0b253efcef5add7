/*
 * Maps a restore-event record's id, purchase id and subscription flag onto storage columns and
 * event params. updateFromParams patches a fresh params list and writes matching values back into
 * the fields; with no equals override, comparison is by identity.
 */
package payment

import analytics.storage.model.StorageRecord
import schema.BooleanType
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import app.storage3.EventParam
import util.EventParamUtils

class RestoreEventMark(
    var id: Long,
    var purchaseId: Long,
    var fromSubscription: Boolean
) : StorageRecord() {

    override var idKey: Long
        get() = id
        set(value) { id = value }

    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("projectId", LongType),
            ColumnDefinition("alreadySendRestoreEvent", BooleanType)
        )

    /**
     * purchaseId travels as projectId and fromSubscription as alreadySendRestoreEvent, while _id
     * goes through idKey.
     */
    override val params: List<EventParam>
        get() = listOf(
            EventParam("projectId", ColumnValue.LongValue(purchaseId)),
            EventParam("alreadySendRestoreEvent", ColumnValue.BooleanValue(fromSubscription))
        )

    override fun updateFromParams(eventParams: List<EventParam>) {
        // This list is rebuilt on each read, so the edits below reach the object only through the
        // two assignments that follow them.
        val local = params
        // Take over every incoming value that differs from the current param of the same name
        eventParams.forEach { read ->
            local.find { it.name == read.name && it.value != read.value }?.value = read.value
        }
        EventParamUtils.findParam("projectId", local)?.let { purchaseId = (it.value as ColumnValue.LongValue).value }
        EventParamUtils.findParam("alreadySendRestoreEvent", local)?.let { fromSubscription = (it.value as ColumnValue.BooleanValue).value }
    }
}
