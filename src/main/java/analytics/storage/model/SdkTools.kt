/*
 * Holds one row of tool metadata as a single string column, defaulting to the text [] with idKey
 * -1, and updates it in place from name/value params.
 */
package analytics.storage.model

import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType
import app.storage3.EventParam
import util.EventParamUtils

data class SdkTools(
    override var idKey: Long = -1,
    var metadata: String = "[]"
) : StorageRecord() {

    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("metadata", StringType),
        )

    /**
     * Returns a one-entry list that is new on every read; only a metadata param can change
     * anything in updateFromParams.
     */
    override val params: List<EventParam>
        get() = mutableListOf(EventParam("metadata", ColumnValue.StringValue(metadata)))

    override fun updateFromParams(eventParams: List<EventParam>) {
        val allParams = this.params

        // Copy each changed value onto the current param with the same name
        for (param in eventParams) {
            val modifiedTarget = allParams.find { it.name == param.name && it.value != param.value }
            modifiedTarget?.value = param.value
        }

        // Throws if the incoming metadata value is not a StringValue.
        EventParamUtils.findParam("metadata", allParams)?.let {
            metadata = (it.value as ColumnValue.StringValue).value
        }
    }
}

typealias SdkToolsRecord = SdkTools
