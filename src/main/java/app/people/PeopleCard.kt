/*
 * Storage record for one user's people profile: it flattens its fields into named EventParam
 * columns and reads them back from incoming params. The params getter builds a fresh list on every
 * call, turning properties into JSON text and changedKeys into a JSON array. updateFromParams
 * takes one such snapshot and overwrites the values that differ. It then copies userId, json,
 * updated and cleared from that snapshot back into the fields.
 */
package app.people

import analytics.storage.model.StorageRecord
import app.storage3.EventParam
import utils.AppUtils
import schema.BooleanType
import schema.ColumnDefinition
import schema.ColumnValue.BooleanValue
import schema.ColumnValue.LongValue
import schema.ColumnValue.StringValue
import schema.LongType
import schema.StringType
import util.findParam

import org.json.JSONArray

/**
 * Fields default to -1 ids, an empty JSON string and empty collections, so a card built with no
 * arguments is blank.
 */
class PeopleCard(
    override var idKey: Long = -1L,
    var userId: Long = -1L,
    var json: String = "",
    var properties: MutableMap<String, EventValue> = mutableMapOf(),
    var changedKeys: MutableList<String> = mutableListOf(),
    var updated: Boolean = false,
    var cleared: Boolean = false
) : StorageRecord() {
    override fun updateFromParams(eventParams: List<EventParam>) {
        // Apply differing incoming values onto this card's params, then read the fields back from them.
        val currentParams = this.params
        // Only the first current param with the same name and a different value is overwritten.
        // Incoming names with no matching column, or with an equal value, change nothing.
        eventParams.forEach { param ->
            val first = currentParams.firstOrNull { it.name == param.name && it.value != param.value }
            first?.value = param.value
        }
        // Each read casts to the ColumnValue type that params produced for that name, so an
        // incoming value of another type throws ClassCastException.
        findParam("userId", currentParams)?.let {
            userId = (it.value as LongValue).value
        }
        // json receives the JSON text built from properties, or an incoming replacement for it,
        // while the properties map itself is left as it was.
        findParam("json", currentParams)?.let {
            json = (it.value as StringValue).value
        }
        findParam("userId", currentParams)?.let {
            userId = (it.value as LongValue).value
        }
        findParam("updated", currentParams)?.let {
            updated = (it.value as BooleanValue).value
        }
        findParam("cleared", currentParams)?.let {
            cleared = (it.value as BooleanValue).value
        }
    }

    /**
     * Lists six columns including "_id", whereas params yields five and leaves the id out.
     */
    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("userId", LongType),
            ColumnDefinition("json", StringType),
            ColumnDefinition("changedKeys", StringType),
            ColumnDefinition("updated", BooleanType),
            ColumnDefinition("cleared", BooleanType)
        )
    override val params: List<EventParam>
        get() {
            val userIdParam = EventParam(name = "userId", value = LongValue(userId))
            // The json column is built from properties, not from the json field, so the field only
            // changes through updateFromParams.
            val jsonParam =
                EventParam(name = "json", value = StringValue(AppUtils.mapToJsonString(properties)))
            // changedKeys is stored as JSON array text, e.g. ["name","email"] for those two keys.
            val changedKeysJson = JSONArray()
            changedKeys.forEach {
                changedKeysJson.put(it)
            }
            val changedKeysParam =
                EventParam(name = "changedKeys", value = StringValue(changedKeysJson.toString()))
            val isUpdatedParam = EventParam(name = "updated", value = BooleanValue(updated))
            val isClearedParam = EventParam(name = "cleared", value = BooleanValue(cleared))
            return listOf(
                userIdParam,
                jsonParam,
                changedKeysParam,
                isUpdatedParam,
                isClearedParam
            )
        }

    /**
     * Equality compares every constructor field, including both json and properties, and hashCode
     * mixes the same seven fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleCard) return false

        if (idKey != other.idKey) return false
        if (userId != other.userId) return false
        if (json != other.json) return false
        if (properties != other.properties) return false
        if (changedKeys != other.changedKeys) return false
        if (updated != other.updated) return false
        if (cleared != other.cleared) return false

        return true
    }

    override fun hashCode(): Int {
        var result = idKey.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + json.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + changedKeys.hashCode()
        result = 31 * result + (if (updated) 1 else 0)
        result = 31 * result + (if (cleared) 1 else 0)
        return result
    }


    override fun toString(): String {
        return "PeopleCard(idKey=$idKey, userId=$userId, json=$json, properties=$properties, changedKeys=$changedKeys, updated=$updated, cleared=$cleared)"
    }
}
