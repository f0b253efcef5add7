/*
 * Stores a tracked event as a row holding its code, owning user id and ready-made JSON, and lets
 * the same object be passed around as a TrackingEvent. toJson returns the stored text as is, and
 * updateFromParams rewrites userId, code and eventJson from matching name/value params.
 */
package analytics.storage.model

import analytics.event.TrackingEvent
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType
import app.storage3.EventParam
import util.EventParamUtils

class EventRecord(
    override var idKey: Long,
    override var code: String,
    var eventJson: String,
    var userId: Long,
) : StorageRecord(),
    TrackingEvent {

    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("userId", LongType),
            ColumnDefinition("code", StringType),
            ColumnDefinition("eventJson", StringType),
        )

    /**
     * Has no _id entry, so idKey is set only through the constructor or the property, never by
     * updateFromParams.
     */
    override val params: List<EventParam>
        get() = listOf(
            EventParam("userId", ColumnValue.LongValue(userId)),
            EventParam("code", ColumnValue.StringValue(code)),
            EventParam("eventJson", ColumnValue.StringValue(eventJson)),
        )

    /**
     * No serialization happens here: changing eventJson changes what toJson reports, whatever code
     * and userId hold.
     */
    override fun toJson(): String = eventJson

    override fun updateFromParams(eventParams: List<EventParam>) {
        val allParams = this.params

        // Copy each changed value onto the current param with the same name
        for (param in eventParams) {
            val modifiedTarget = allParams.find { it.name == param.name && it.value != param.value }
            modifiedTarget?.value = param.value
        }

        EventParamUtils.findParam("userId", allParams)?.let {
            userId = (it.value as ColumnValue.LongValue).value
        }
        EventParamUtils.findParam("code", allParams)?.let {
            code = (it.value as ColumnValue.StringValue).value
        }
        EventParamUtils.findParam("eventJson", allParams)?.let {
            eventJson = (it.value as ColumnValue.StringValue).value
        }
    }
}
