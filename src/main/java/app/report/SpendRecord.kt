/*
 * Maps a spend transaction onto a five-column storage row, with _id first and the enum type stored
 * as its numeric value. updateFromParams merges incoming params into one fresh params list, then
 * copies back only name and amount, so userId and type keep their constructed values.
 */
package app.report

import analytics.storage.model.StorageRecord
import util.findParam
import app.storage3.EventParam
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType

class SpendRecord(
    var id: Long,
    var userId: Long,
    val type: TransactionType,
    var name: String,
    var amount: Long,
) : StorageRecord() {
    /**
     * Exposes id as the row key for the storage base class.
     */
    override var idKey: Long
        get() = id
        set(value) { id = value }

    override val schema: List<ColumnDefinition> get() = listOf(
        ColumnDefinition("_id", LongType),
        ColumnDefinition("userId", LongType),
        ColumnDefinition("type", LongType),
        ColumnDefinition("name", StringType),
        ColumnDefinition("amount", LongType)
    )

    /**
     * Four entries with no _id, rebuilt from the fields on every read.
     */
    override val params: List<EventParam> get() = listOf(
        EventParam("userId", ColumnValue.LongValue(userId)),
        EventParam("type", ColumnValue.LongValue(type.value)),
        EventParam("name", ColumnValue.StringValue(name)),
        EventParam("amount", ColumnValue.LongValue(amount))
    )

    override fun updateFromParams(eventParams: List<EventParam>) {
        // Held in one local so the merge below is visible to the reads that follow; each incoming
        // param updates the first same-named entry whose value differs.
        val paramsMap = params
        eventParams.forEach {
            paramsMap.find { p ->
                p.name == it.name && p.value != it.value
            }?.value = it.value
        }
        // A value of another ColumnValue subtype makes the cast throw ClassCastException.
        findParam("name", paramsMap)?.let {
            name = (it.value as ColumnValue.StringValue).value
        }
        findParam("amount", paramsMap)?.let {
            amount = (it.value as ColumnValue.LongValue).value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpendRecord) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    /**
     * Prints userId, type, name and amount but not id, after a tab-tab-space prefix on its own
     * line.
     */
    override fun toString(): String =
        "\t\t " + """
                |
                |	userId:$userId
                |	type:$type
                |	name:$name
                |	amount:$amount""".trimMargin()
}
