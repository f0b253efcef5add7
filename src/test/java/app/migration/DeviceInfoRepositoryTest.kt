package app.migration

import analytics.storage.model.DeviceIdentifiers
import analytics.storage.model.DeviceIdentifiersRecord
import analytics.storage.model.ProjectRecord
import app.analytics.api.ConfigEntry
import app.device.DeviceConstants
import app.device.DeviceInfoSource
import app.device.TrackingState
import app.storage3.DbTableStore
import app.storage3.EventParam
import app.storage3.SqlRecordStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import schema.ColumnValue
import schema.SchemaHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceInfoRepositoryTest {
    private var state: TrackingState = TrackingState.AdvertisingId("ad-1", false)

    private val platform = object : DeviceInfoSource {
        override fun register(referrerListener: FacebookReferrerListener) = Unit
        override fun deviceConstants() = DeviceConstants("a", "c", "14", "uuid-1", "", false, "en", "", "m", "p", "", "", "", 0, "ua")
        override fun deviceResolution() = error("not read")
        override fun trackingState() = state
        override fun applicationData() = error("not read")
    }

    @Test
    fun newAdvertisingIdKeepsTheOldOneAsPreviousAndClearsTheDevToDevIds() {
        val db = SqlRecordStore(SchemaHelper(RuntimeEnvironment.getApplication()))
        val repository = DeviceInfoRepository(platform, DbTableStore("deviceIdentifiers", db),
            DbTableStore("devToDevUuid", db), DbTableStore("sdkTools", db), "key")
        val project = ProjectRecord(1L, "key", null, true, null, null, null,
            ConfigEntry(120000L, 10, 20, 600000L, 0L, 300000L, true, 360000L, null, null, 0L), null, false, false)
        val first = repository.getOrCreateProject(project).apply { devToDevId = 5L }
        repository.identifiersRepository.updateEvent(listOf(EventParam("_id", ColumnValue.LongValue(first.idKey))), first)

        state = TrackingState.AdvertisingId("ad-2", false)
        repository.getOrCreateProject(project)

        val stored = DbTableStore("deviceIdentifiers", db).queryRows(DeviceIdentifiers.DeviceIdentifiersColumns.columns)
            .map { it as DeviceIdentifiersRecord }.single()
        assertEquals(listOf("ad-2", "ad-1", null, "uuid-1"),
            listOf(stored.deviceIdentifier, stored.previousDeviceIdentifier, stored.devToDevId, stored.uuid))
    }
}
