/*
 * Keeps one project's stored settings: application key, active user, tracking flag, app bundle and
 * versions, a configuration object, a saved time, and referral and migration flags. schema and the
 * static allColumns share one private column list, params turns every column except _id into typed
 * name/value pairs, and updateFromParams writes changed pairs back into the mutable properties.
 * configuration is kept as an object but travels as the JSON string from its toJson.
 */
package analytics.storage.model

import app.analytics.api.ConfigEntry
import schema.BooleanType
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongOrNullType
import schema.LongType
import schema.StringOrNullType
import schema.StringType
import app.storage3.EventParam
import util.EventParamUtils

data class Project(
    override var idKey: Long,
    val applicationKey: String,
    var activeUserId: Long?,
    var trackingAvailable: Boolean,

    var applicationBundle: String?,
    var applicationVersion: String?,
    var applicationBuildVersion: String?,

    var configuration: ConfigEntry,

    var savedTime: Long?,
    var isReferralSent: Boolean,
    var isMigrated: Boolean
) : StorageRecord() {

    /**
     * Private, so outside code reaches these definitions only through allColumns or an instance's
     * schema; each read builds a new list.
     */
    private object ProjectColumns {
        val columns: List<ColumnDefinition>
            get() = listOf(
                ColumnDefinition("_id", LongType),
                ColumnDefinition("applicationKey", StringType),
                ColumnDefinition("activeUserId", LongOrNullType),
                ColumnDefinition("trackingAvailable", BooleanType),
                ColumnDefinition("applicationBundle", StringOrNullType),
                ColumnDefinition("applicationVersion", StringOrNullType),
                ColumnDefinition("applicationBuildVersion", StringOrNullType),
                ColumnDefinition("configuration", StringType),
                ColumnDefinition("isReferralSent", BooleanType),
                ColumnDefinition("savedTime", LongOrNullType),
                ColumnDefinition("isMigrated", BooleanType),
            )
    }

    override val schema: List<ColumnDefinition>
        get() = ProjectColumns.columns

    companion object {
        /**
         * Gives the column list without needing a Project instance.
         */
        fun allColumns() = ProjectColumns.columns
    }

    /**
     * Param order follows the column order after _id, including isReferralSent before savedTime.
     * Each read builds new params from the current properties.
     */
    override val params: List<EventParam>
        get() = listOf(
            EventParam("applicationKey", ColumnValue.StringValue(applicationKey)),
            EventParam("activeUserId", ColumnValue.LongOrNullValue(activeUserId)),
            EventParam("trackingAvailable", ColumnValue.BooleanValue(trackingAvailable)),
            EventParam("applicationBundle", ColumnValue.StringOrNullValue(applicationBundle)),
            EventParam("applicationVersion", ColumnValue.StringOrNullValue(applicationVersion)),
            EventParam("applicationBuildVersion", ColumnValue.StringOrNullValue(applicationBuildVersion)),
            EventParam("configuration", ColumnValue.StringValue(configuration.toJson())),
            EventParam("isReferralSent", ColumnValue.BooleanValue(isReferralSent)),
            EventParam("savedTime", ColumnValue.LongOrNullValue(savedTime)),
            EventParam("isMigrated", ColumnValue.BooleanValue(isMigrated)),
        )

    /**
     * applicationKey is a val and is not read back, and idKey has no param, so neither changes
     * here.
     */
    override fun updateFromParams(eventParams: List<EventParam>) {
        val allParams = this.params

        // Copy each changed value onto the current param with the same name
        for (param in eventParams) {
            val modifiedTarget = allParams.find { it.name == param.name && it.value != param.value }
            modifiedTarget?.value = param.value
        }

        // Casts must match the classes used in params: nullable columns use LongOrNullValue or
        // StringOrNullValue, and flags use BooleanValue. A value of another class makes the cast
        // throw. A null activeUserId arrives as a LongOrNullValue holding null and is assigned as
        // null.
        EventParamUtils.findParam("activeUserId", allParams)?.let {
            activeUserId = (it.value as ColumnValue.LongOrNullValue).value
        }
        EventParamUtils.findParam("trackingAvailable", allParams)?.let {
            trackingAvailable = (it.value as ColumnValue.BooleanValue).value
        }
        EventParamUtils.findParam("applicationBundle", allParams)?.let {
            applicationBundle = (it.value as ColumnValue.StringOrNullValue).value
        }
        EventParamUtils.findParam("applicationVersion", allParams)?.let {
            applicationVersion = (it.value as ColumnValue.StringOrNullValue).value
        }
        EventParamUtils.findParam("applicationBuildVersion", allParams)?.let {
            applicationBuildVersion = (it.value as ColumnValue.StringOrNullValue).value
        }
        // isReferralSent, savedTime and isMigrated are read in the same order as in params, though
        // order does not matter because each lookup names its column.
        EventParamUtils.findParam("isReferralSent", allParams)?.let {
            isReferralSent = (it.value as ColumnValue.BooleanValue).value
        }
        EventParamUtils.findParam("savedTime", allParams)?.let {
            savedTime = (it.value as ColumnValue.LongOrNullValue).value
        }
        EventParamUtils.findParam("isMigrated", allParams)?.let {
            isMigrated = (it.value as ColumnValue.BooleanValue).value
        }
    }
}

typealias ProjectRecord = Project
