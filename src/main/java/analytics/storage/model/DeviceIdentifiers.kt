/*
 * Holds one project's device identity row: the current and previous device identifier, optional
 * ids with a timestamp, and a uuid. schema lists the stored columns, params exposes every column
 * except _id as typed name/value pairs, and updateFromParams writes incoming pairs back into the
 * properties. Column names spell devtodev in lower case while the properties use devToDev, so
 * callers must use the column spelling in params.
 */
package analytics.storage.model

import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongOrNullType
import schema.LongType
import schema.StringOrNullType
import schema.StringType
import app.storage3.EventParam
import util.EventParamUtils

data class DeviceIdentifiers(
    override var idKey: Long,
    var projectId: Long,
    var deviceIdentifier: String,
    var previousDeviceIdentifier: String?,
    var devToDevId: Long?,
    var crossPlatformDevToDevId: Long?,
    var devToDevIdTimestamp: Long?,
    var uuid: String,
) : StorageRecord() {

    /**
     * Public so the column definitions can be read without an instance; the getter builds a new
     * list on each access.
     */
    object DeviceIdentifiersColumns {
        val columns: List<ColumnDefinition>
            get() = listOf(
                ColumnDefinition("_id", LongType),
                ColumnDefinition("projectId", LongType),
                ColumnDefinition("deviceIdentifier", StringType),
                ColumnDefinition("previousDeviceIdentifier", StringOrNullType),
                ColumnDefinition("devtodevId", LongOrNullType),
                ColumnDefinition("crossPlatformDevtodevId", LongOrNullType),
                ColumnDefinition("devtodevIdTimestamp", LongOrNullType),
                ColumnDefinition("uuid", StringType),
            )
    }

    override val schema: List<ColumnDefinition>
        get() = DeviceIdentifiersColumns.columns

    /**
     * Built anew on every read, so editing a returned param never changes this record; only
     * updateFromParams copies values back.
     */
    override val params: List<EventParam>
        get() = listOf(
            EventParam("projectId", ColumnValue.LongValue(projectId)),
            EventParam("deviceIdentifier", ColumnValue.StringValue(deviceIdentifier)),
            EventParam("previousDeviceIdentifier", ColumnValue.StringOrNullValue(previousDeviceIdentifier)),
            EventParam("devtodevId", ColumnValue.LongOrNullValue(devToDevId)),
            EventParam("crossPlatformDevtodevId", ColumnValue.LongOrNullValue(crossPlatformDevToDevId)),
            EventParam("devtodevIdTimestamp", ColumnValue.LongOrNullValue(devToDevIdTimestamp)),
            EventParam("uuid", ColumnValue.StringValue(uuid)),
        )

    /**
     * With duplicate names in eventParams the last value that differs wins. For example,
     * deviceIdentifier "a" updated by "b" then "c" ends as "c". idKey is never touched here.
     */
    override fun updateFromParams(eventParams: List<EventParam>) {
        val allParams = this.params

        // Copy each changed value onto the current param with the same name
        for (param in eventParams) {
            val modifiedTarget = allParams.find { it.name == param.name && it.value != param.value }
            modifiedTarget?.value = param.value
        }

        // Every property is read back from the patched list, so unchanged ones are just reassigned
        // their own values. Each cast throws ClassCastException when the incoming value is not an
        // instance of the expected ColumnValue class.
        EventParamUtils.findParam("projectId", allParams)?.let {
            projectId = (it.value as ColumnValue.LongValue).value
        }
        EventParamUtils.findParam("deviceIdentifier", allParams)?.let {
            deviceIdentifier = (it.value as ColumnValue.StringValue).value
        }
        EventParamUtils.findParam("previousDeviceIdentifier", allParams)?.let {
            previousDeviceIdentifier = (it.value as ColumnValue.StringOrNullValue).value
        }
        EventParamUtils.findParam("devtodevId", allParams)?.let {
            devToDevId = (it.value as ColumnValue.LongOrNullValue).value
        }
        EventParamUtils.findParam("crossPlatformDevtodevId", allParams)?.let {
            crossPlatformDevToDevId = (it.value as ColumnValue.LongOrNullValue).value
        }
        EventParamUtils.findParam("devtodevIdTimestamp", allParams)?.let {
            devToDevIdTimestamp = (it.value as ColumnValue.LongOrNullValue).value
        }
        EventParamUtils.findParam("uuid", allParams)?.let {
            uuid = (it.value as ColumnValue.StringValue).value
        }
    }
}

typealias DeviceIdentifiersRecord = DeviceIdentifiers
