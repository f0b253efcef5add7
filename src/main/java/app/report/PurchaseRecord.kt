/*
 * Maps a purchase transaction onto a storage row. schema declares seven columns with _id first,
 * and params exposes the six non-id values, with the enum type stored as its numeric value.
 * updateFromParams merges incoming params into a fresh params list and copies the values back into
 * the mutable fields.
 */
package app.report

import analytics.storage.model.StorageRecord
import app.report.TransactionType as EventKind
import util.findParam
import app.storage3.EventParam
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType

class PurchaseRecord(
    var id: Long,
    var userId: Long,
    val type: EventKind,
    var name: String,
    var amount: Long,
    var source: String,
    var timestamp: Long
) : StorageRecord() {
    /**
     * Lets the storage base class read and assign the row key through id.
     */
    override var idKey: Long
        get() = id
        set(value) { id = value }
    override val schema: List<ColumnDefinition> get() = listOf(
        ColumnDefinition("_id", LongType),
        ColumnDefinition("userId", LongType),
        ColumnDefinition("type", LongType),
        ColumnDefinition("name", StringType),
        ColumnDefinition("amount", LongType),
        ColumnDefinition("source", StringType),
        ColumnDefinition("timestamp", LongType),
    )

    /**
     * Rebuilt from the current fields on every read, so edits to a returned list never reach the
     * record.
     */
    override val params: List<EventParam> get() = listOf(
        EventParam("userId", ColumnValue.LongValue(userId)),
        EventParam("type", ColumnValue.LongValue(type.value)),
        EventParam("name", ColumnValue.StringValue(name)),
        EventParam("amount", ColumnValue.LongValue(amount)),
        EventParam("source", ColumnValue.StringValue(source)),
        EventParam("timestamp", ColumnValue.LongValue(timestamp)),
    )

    override fun updateFromParams(eventParams: List<EventParam>) {
        // Captured once so the merged values below are read back from this same list; reading
        // params again would rebuild it from the old fields.
        val paramsMap = params
        // Each incoming param overwrites the first entry with its name and a different value;
        // unknown names are ignored.
        eventParams.forEach {
            paramsMap.find { p ->
                p.name == it.name && p.value != it.value
            }?.value = it.value
        }
        // Casts assume the incoming value has the same ColumnValue subtype as the column,
        // otherwise a ClassCastException is thrown; type is never copied back because it is
        // read-only.
        findParam("userId", paramsMap)?.let {
            userId = (it.value as ColumnValue.LongValue).value
        }
        findParam("name", paramsMap)?.let {
            name = (it.value as ColumnValue.StringValue).value
        }
        findParam("amount", paramsMap)?.let {
            amount = (it.value as ColumnValue.LongValue).value
        }
        findParam("source", paramsMap)?.let {
            source = (it.value as ColumnValue.StringValue).value
        }
        findParam("timestamp", paramsMap)?.let {
            timestamp = (it.value as ColumnValue.LongValue).value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseRecord) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        if (source != other.source) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * Omits id and timestamp; trimMargin drops the blank opening line, so userId 7 yields a
     * tab-tab-space line, then a newline and a tab before userId:7.
     */
    override fun toString(): String {
        return "\t\t " + """
                |
                |	userId:$userId
                |	type:$type
                |	name:$name
                |	amount:$amount
                |	source:$source""".trimMargin()
    }
}
