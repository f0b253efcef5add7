package app.migration

import analytics.storage.model.DeviceIdentifiers
import analytics.storage.model.DeviceIdentifiersRecord
import app.device.DeviceInfoSource
import app.storage3.RecordDao

/**
 * What StateManager reads as migrationContext.settings: the running SDK's project values (the
 * application key, the SDK version, the project id of the stored device-identifiers row, -1 before
 * one is stored) and the device's fresh uuid.
 */
internal class SdkSettings(
    private val appKey: String,
    private val platform: DeviceInfoSource,
    private val identifiersRepository: RecordDao,
) {
    class ProjectSettings(val appKey: String, val sdkVersion: String, val projectId: Long)

    class DeviceSettings(val uuid: String)

    fun project() = ProjectSettings(
        appKey,
        platform.applicationData().sdkVersionName,
        (identifiersRepository.queryRows(DeviceIdentifiers.DeviceIdentifiersColumns.columns)
            .firstOrNull() as DeviceIdentifiersRecord?)?.projectId ?: -1L
    )

    fun device() = DeviceSettings(platform.deviceConstants().devtodevUDID)
}
