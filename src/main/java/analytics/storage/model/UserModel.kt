/*
 * Holds one user row for a record store: the constructor fields map one-to-one onto the columns in
 * Columns, with "_id" carried by idKey. The params getter builds a fresh list of typed name/value
 * pairs from the current fields each time it is read. updateFromParams merges incoming pairs into
 * such a list and then assigns them back to the fields. balanceIsSent lives only in memory: it
 * takes part in equals, hashCode and toString but in neither schema nor params.
 */
package analytics.storage.model

import app.storage3.EventParam
import util.EventParamUtils
import schema.BooleanType
import schema.ColumnDefinition
import schema.ColumnValue
import schema.IntType
import schema.LongOrNullType
import schema.LongType
import schema.StringOrNullType

class UserModel(
    override var idKey: Long = -1,
    var projectId: Long = -1,
    var level: Int = 1,
    var sessionId: Long? = null,
    var userId: String? = null,
    var previousUserId: String? = null,
    var lastForegroundTime: Long? = null,
    var lastBackgroundTime: Long? = null,
    var isDefaultUser: Boolean = false,
    var isResourceAggregationEnable: Boolean = true,
) : StorageRecord() {
    /**
     * Set after construction only; two records that match in every other value are still unequal
     * if this flag differs, because equals and hashCode include it.
     */
    var balanceIsSent: Boolean = false

    /**
     * Read through a getter, so each access returns a new list from Columns.getColumns: ten
     * columns against nine params, the extra one being "_id".
     */
    override val schema: List<ColumnDefinition>
        get() = Columns.getColumns()

    /**
     * idKey is left out; the order follows Columns after "_id". projectId is sent and read
     * back in updateFromParams.
     */
    override val params: List<EventParam>
        get() = listOf(
            EventParam("projectId", ColumnValue.LongValue(projectId)),
            EventParam("level", ColumnValue.IntValue(level)),
            EventParam("sessionId", ColumnValue.LongOrNullValue(sessionId)),
            EventParam("userId", ColumnValue.StringOrNullValue(userId)),
            EventParam("previousUserId", ColumnValue.StringOrNullValue(previousUserId)),
            EventParam("lastForegroundTime", ColumnValue.LongOrNullValue(lastForegroundTime)),
            EventParam("lastBackgroundTime", ColumnValue.LongOrNullValue(lastBackgroundTime)),
            EventParam("isDefaultUser", ColumnValue.BooleanValue(isDefaultUser)),
            EventParam("isResourceAggregationEnable", ColumnValue.BooleanValue(isResourceAggregationEnable)),
        )

    // Copies changed values into a fresh parameter list, then reads them back into the fields.
    override fun updateFromParams(eventParams: List<EventParam>) {
        // Reading this.params builds a new list from the current field values, so the matching
        // below changes only this local copy until the read-backs that follow.
        val params = this.params
        eventParams.forEach {
            // Only names already in the list can match, so unknown names are dropped. With
            // duplicate names in eventParams the last differing value wins: level 2 then level 5
            // leaves 5. Skipping equal values does not change the outcome.
            params.firstOrNull { param -> param.name == it.name && param.value != it.value }
                ?.value = it.value
        }
        // Each read-back casts to the ColumnValue subtype the getter used, so an incoming value of
        // another subtype for a known name throws ClassCastException. A field whose pair was not
        // supplied is reassigned its own current value.
        EventParamUtils.findParam("projectId", params)
            ?.let { projectId = (it.value as ColumnValue.LongValue).value }
        EventParamUtils.findParam("level", params)?.let { level = (it.value as ColumnValue.IntValue).value }
        EventParamUtils.findParam("sessionId", params)
            ?.let { sessionId = (it.value as ColumnValue.LongOrNullValue).value }
        EventParamUtils.findParam("userId", params)
            ?.let { userId = (it.value as ColumnValue.StringOrNullValue).value }
        EventParamUtils.findParam("previousUserId", params)
            ?.let { previousUserId = (it.value as ColumnValue.StringOrNullValue).value }
        EventParamUtils.findParam("lastForegroundTime", params)
            ?.let { lastForegroundTime = (it.value as ColumnValue.LongOrNullValue).value }
        EventParamUtils.findParam("lastBackgroundTime", params)
            ?.let { lastBackgroundTime = (it.value as ColumnValue.LongOrNullValue).value }
        EventParamUtils.findParam("isDefaultUser", params)
            ?.let { isDefaultUser = (it.value as ColumnValue.BooleanValue).value }
        EventParamUtils.findParam("isResourceAggregationEnable", params)
            ?.let { isResourceAggregationEnable = (it.value as ColumnValue.BooleanValue).value }
    }

    /**
     * Compares all ten constructor fields plus balanceIsSent, so two records are equal only when
     * all eleven values match; because idKey is included, identical user data under different ids
     * is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserModel) {
            return false
        }
        if (idKey != other.idKey) {
            return false
        }
        if (projectId != other.projectId) {
            return false
        }
        if (level != other.level) {
            return false
        }
        if (sessionId != other.sessionId) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (previousUserId != other.previousUserId) {
            return false
        }
        if (lastForegroundTime != other.lastForegroundTime) {
            return false
        }
        if (lastBackgroundTime != other.lastBackgroundTime) {
            return false
        }
        if (isDefaultUser != other.isDefaultUser) {
            return false
        }
        if (isResourceAggregationEnable != other.isResourceAggregationEnable) {
            return false
        }
        return balanceIsSent == other.balanceIsSent
    }

    override fun hashCode(): Int {
        // Folds the same eleven values as equals with multiplier 31, counting null and false as 0
        // and true as 1, which keeps hashCode consistent with equals.
        var result = idKey.hashCode()
        result = result * 31 + projectId.hashCode()
        result = result * 31 + level
        result = result * 31 + (sessionId?.hashCode() ?: 0)
        result = result * 31 + (userId?.hashCode() ?: 0)
        result = result * 31 + (previousUserId?.hashCode() ?: 0)
        result = result * 31 + (lastForegroundTime?.hashCode() ?: 0)
        result = result * 31 + (lastBackgroundTime?.hashCode() ?: 0)
        result = result * 31 + (if (isDefaultUser) 1 else 0)
        result = result * 31 + (if (isResourceAggregationEnable) 1 else 0)
        result = result * 31 + (if (balanceIsSent) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "User(idKey=$idKey, projectId=$projectId, level=$level, sessionId=$sessionId, userId=$userId" +
            ", previousUserId=$previousUserId, lastForegroundTime=$lastForegroundTime" +
            ", lastBackgroundTime=$lastBackgroundTime, isDefaultUser=$isDefaultUser" +
            ", isResourceAggregationEnable=$isResourceAggregationEnable, balanceIsSent=$balanceIsSent)"
    }

    companion object {
        /**
         * Gives the column list without an instance; it is the same fresh list that schema
         * returns.
         */
        fun allColumns() = Columns.getColumns()
    }

    object Columns {
        /**
         * After "_id", the names and their order match params, so adding a field means adding it
         * here, in params and in updateFromParams.
         */
        fun getColumns() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("projectId", LongType),
            ColumnDefinition("level", IntType),
            ColumnDefinition("sessionId", LongOrNullType),
            ColumnDefinition("userId", StringOrNullType),
            ColumnDefinition("previousUserId", StringOrNullType),
            ColumnDefinition("lastForegroundTime", LongOrNullType),
            ColumnDefinition("lastBackgroundTime", LongOrNullType),
            ColumnDefinition("isDefaultUser", BooleanType),
            ColumnDefinition("isResourceAggregationEnable", BooleanType),
        )
    }
}
