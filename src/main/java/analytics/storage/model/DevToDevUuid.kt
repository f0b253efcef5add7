/*
 * Maps a single uuid string to a stored row with an _id key and a uuid column, and lets a list of
 * name/value params overwrite that uuid in place.
 */
package analytics.storage.model

import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType
import app.storage3.EventParam
import util.EventParamUtils

data class DevToDevUuid(override var idKey: Long, var uuid: String) : StorageRecord() {

    constructor(uuid: String) : this(-1, uuid)

    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("uuid", StringType),
        )

    override val params: List<EventParam>
        get() = listOf(
            EventParam("uuid", ColumnValue.StringValue(uuid)),
        )

    /**
     * Params are matched by name against a fresh list from params. An unknown name is ignored, and
     * a value that is not a StringValue makes the cast below throw.
     */
    override fun updateFromParams(eventParams: List<EventParam>) {
        val allParams = this.params

        // Copy each changed value onto the current param with the same name
        for (param in eventParams) {
            val modifiedTarget = allParams.find { it.name == param.name && it.value != param.value }
            modifiedTarget?.value = param.value
        }

        EventParamUtils.findParam("uuid", allParams)?.let {
            uuid = (it.value as ColumnValue.StringValue).value
        }
    }
}

typealias UuidRecord = DevToDevUuid
