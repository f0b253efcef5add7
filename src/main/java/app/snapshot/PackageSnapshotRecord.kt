/*
 * Storable tracking record holding a user id, a UUID and a list of app snapshots. Its schema maps
 * id to the "_id" column, but params leave id out, so updateFromParams never changes it. toJson
 * serializes the in-memory packages list, not the packagesJson field.
 */
package app.snapshot

import analytics.event.TrackingEvent
import analytics.storage.model.StorageRecord
import app.analytics.InteropUtils
import app.analytics.api.Identifiers
import app.storage3.EventParam
import util.EventParamUtils
import org.json.JSONArray
import org.json.JSONObject
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringOrNullType
import schema.StringType
import java.util.UUID

class PackageSnapshotRecord(
    var id: Long = -1,
    var userId: Long = -1,
    var packagesJson: String? = null,
    val packages: List<AppSnapshot>?,
    var uuid: String = UUID.randomUUID().toString()
) : StorageRecord(), TrackingEvent {
    var tag: String? = null
    var session: Identifiers? = null

    override var idKey: Long
        get() = id
        set(value) { id = value }
    override val schema: List<ColumnDefinition>
        get() = listOf(
            ColumnDefinition("_id", LongType),
            ColumnDefinition("userId", LongType),
            ColumnDefinition("packagesJson", StringOrNullType),
            ColumnDefinition("uuid", StringType)
        )

    override val code: String
        get() = ""

    override val params: List<EventParam>
        get() = listOf(
            EventParam("userId", ColumnValue.LongValue(userId)),
            EventParam("packagesJson", ColumnValue.StringOrNullValue(packagesJson)),
            EventParam("uuid", ColumnValue.StringValue(uuid))
        )

    override fun updateFromParams(eventParams: List<EventParam>) {
        // The params getter builds fresh EventParam objects on every call, so edits reach the
        // fields only through the copy-back below.
        val currentParams = params

        // Apply changed values to the matching params, then copy them back into the fields
        for (updateParam in eventParams) {
            // Incoming params whose name matches none of the three are skipped.
            currentParams.find { it.name == updateParam.name && it.value != updateParam.value }
                ?.value = updateParam.value
        }
        EventParamUtils.findByName("userId", currentParams)?.let {
            // A param carrying another ColumnValue subtype makes this cast throw
            // ClassCastException.
            userId = (it.value as ColumnValue.LongValue).value
        }
        EventParamUtils.findByName("packagesJson", currentParams)?.let {
            packagesJson = (it.value as ColumnValue.StringOrNullValue).value
        }
        EventParamUtils.findByName("uuid", currentParams)?.let {
            uuid = (it.value as ColumnValue.StringValue).value
        }
    }

    override fun toJson(): String {
        val snapshotArray = JSONArray()

        // A null packages list throws NullPointerException; an empty one gives {"packages":[]}.
        for (snapshot in packages!!) {
            // AppSnapshot has no toJson member, so this call resolves to an extension brought into
            // scope by InteropUtils.
            snapshotArray.put(with(InteropUtils) { snapshot.toJson() })
        }

        val json = JSONObject().apply {
            // On a fresh object accumulate acts like put, so the result has the single "packages"
            // key.
            accumulate("packages", snapshotArray)
        }

        return json.toString()
    }
}
