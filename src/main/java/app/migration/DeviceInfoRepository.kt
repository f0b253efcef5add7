package app.migration

import analytics.storage.model.DeviceIdentifiersRecord
import analytics.storage.model.ProjectRecord
import analytics.storage.model.UuidRecord
import app.device.DeviceInfoSource
import app.device.TrackingState
import app.logging.Logger2
import app.storage3.EventParam
import app.storage3.RecordDao
import com.onesignal.l1_2
import schema.ColumnDefinition
import schema.ColumnValue
import schema.LongType
import schema.StringType
import util.isAllZeros

/**
 * The class is fetching persistent stored data related to specific device.
 */
internal class DeviceInfoRepository(
    val platform: DeviceInfoSource,
    val identifiersRepository: RecordDao,
    val devToDevUuidRepository: RecordDao,
    val toolsStorage: RecordDao,
    appKey: String,
) {

    val settings = SdkSettings(appKey, platform, identifiersRepository)


    /**
     * Returns the utm_content part of the [referrer] query string or null if there is none.
     */
    fun getEncryptedData(referrer: String) : String? {

        // The whole segment is returned, key included. For example, "utm_source=a&utm_content=xyz"
        // gives "utm_content=xyz".
        return referrer.split("&").find { it.startsWith("utm_content") }
            ?: run {
                Logger2.warning("[Referrer State] encrypted facebook referrer data is not found")
                null
            }
    }

    /**
     * Returns the stored DevToDev UUID or creates and stores a new one from the device id if there is none.
     */
    fun getDevToDevUuid(): String {
        // Only the first stored row is used. If the table is empty, a record built from the device
        // id is inserted and returned.
        return devToDevUuidRepository.queryRows(l1_2.r(arrayOf(ColumnDefinition("_id", LongType), ColumnDefinition("uuid", StringType))))
            .firstOrNull()?.run { (this as UuidRecord).uuid }
        ?: run {
            UuidRecord(platform.deviceConstants().devtodevUDID).also {
                devToDevUuidRepository.insertEvent(it)
            }.uuid
        }
    }

    /**
     * Returns the [DeviceIdentifiersRecord] of [project] or a new one if there is none.
     * If the current device identifier differs from the stored one, saves it and resets the DevToDev ids.
     */
    fun getOrCreateProject(project: ProjectRecord): DeviceIdentifiersRecord {
        // At most one identifiers record per project is expected; find takes the first match.
        var c = identifiersRepository.queryRows(analytics.storage.model.DeviceIdentifiers.DeviceIdentifiersColumns.columns)
            .map { it as DeviceIdentifiersRecord }.find { it.projectId == project.idKey }
        // An advertising id is used only when the tracking state supplies one.
        var id: String? = when (val state = platform.trackingState()) {
            is TrackingState.AdvertisingId -> state.token
            else -> null
        }

        // An all-zero advertising id is treated as missing, so the stored DevToDev UUID is used
        // instead.
        if(id?.isAllZeros == true) id = null
        id = id?:  getDevToDevUuid()

        // For a new record, both the device identifier and devToDevUuid may come from
        // getDevToDevUuid. The second call reads the row that the first call stored.
        if (c == null) {
            c = DeviceIdentifiersRecord(
                -1L,
                project.idKey,
                id,
                null,
                null,
                null,
                null,
                getDevToDevUuid()
            ).apply { identifiersRepository.insertEvent(this) }
        }
        else if (c.deviceIdentifier != id) {
            // The old identifier is kept as previous, and all DevToDev ids and their timestamp are
            // cleared with the change.
            c.previousDeviceIdentifier = c.deviceIdentifier
            c.deviceIdentifier = id
            c.devToDevId = null
            c.crossPlatformDevToDevId = null
            c.devToDevIdTimestamp = null
            // The update is matched by the record's _id.
            identifiersRepository.updateEvent(
                l1_2.q(
                    EventParam("_id", ColumnValue.LongValue(c.idKey))
                ),
                c
            )
        }
        return c
    }
}
