/*
 * Maps a payment record's id, order id and duration onto storage columns and event params. The
 * params getter rebuilds its list on each read, so updateFromParams edits a fresh copy and then
 * copies values back into the fields, which hold the only state.
 */
package payment

import analytics.storage.model.StorageRecord
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType
import app.storage3.EventParam
import util.EventParamUtils

class PaymentMark(
    var id: Long,
    var orderId: String,
    var duration: Long
) : StorageRecord() {

    /**
     * idKey reads and writes id directly, so setting the key changes id.
     */
    override var idKey: Long
        get() = id
        set(value) { id = value }

    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("projectId", LongType),
            ColumnDefinition("orderId", StringType)
        )

    /**
     * The projectId param carries duration, while _id is left to idKey.
     */
    override val params: List<EventParam>
        get() = listOf(
            EventParam("projectId", ColumnValue.LongValue(duration)),
            EventParam("orderId", ColumnValue.StringValue(orderId))
        )

    override fun updateFromParams(eventParams: List<EventParam>) {
        val local = params
        // Take over every incoming value that differs from the current param of the same name
        eventParams.forEach { read ->
            local.find { it.name == read.name && it.value != read.value }?.value = read.value
        }
        // These casts throw ClassCastException if an incoming projectId or orderId param holds a
        // different ColumnValue type.
        EventParamUtils.findParam("projectId", local)?.let { duration = (it.value as ColumnValue.LongValue).value }
        EventParamUtils.findParam("orderId", local)?.let { orderId = (it.value as ColumnValue.StringValue).value }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMark) return false
        if (id != other.id) return false
        if (duration != other.duration) return false
        if (orderId != other.orderId) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal marks hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + duration.hashCode()
        return result * 31 + orderId.hashCode()
    }

    override fun toString(): String =
        "PaymentMark(idKey=$id, projectId=$duration, orderId=$orderId)"
}
