/*
 * StepRecord stores one user's step count as a storage row with the columns _id, userId and step,
 * and idKey simply reads and writes id. The params getter exposes userId and step as EventParam
 * values. updateFromParams copies incoming values into that list by name, then reads them back
 * into the fields.
 */
package analytics.events

import analytics.storage.model.StorageRecord
import app.storage3.EventParam
import com.onesignal.l1_2
import util.EventParamUtils
import schema.ColumnDefinition
import schema.ColumnValue
import schema.IntType
import schema.LongType

class StepRecord(
    var id: Long,
    var userId: Long,
    var step: Int
) : StorageRecord() {

    override val schema: List<ColumnDefinition>
        get() = l1_2.r(
            arrayOf(
                ColumnDefinition("_id", LongType),
                ColumnDefinition("userId", LongType),
                ColumnDefinition("step", IntType)
            )
        )

    override var idKey: Long
        get() = id
        set(idKey) { id = idKey }

    override val params: List<EventParam>
        get() = l1_2.r(
            arrayOf(
                EventParam("userId", ColumnValue.LongValue(userId)),
                EventParam("step", ColumnValue.IntValue(step))
            )
        )

    override fun updateFromParams(eventParams: List<EventParam>) {
        // The params getter runs on every access. Reading it once here means the updates below and
        // the lookups on the last two lines work on the same list.
        val params = params

        eventParams
            .forEach {
                params.find { p -> p.name == it.name && p.value != it.value }?.value = it.value
            }

        // If a param named userId or step carries some other ColumnValue subtype, these casts
        // throw ClassCastException.
        EventParamUtils.findByName("userId", params)?.let { userId = (it.value as ColumnValue.LongValue).value }
        EventParamUtils.findByName("step", params)?.let { step = (it.value as ColumnValue.IntValue).value }
    }
}
