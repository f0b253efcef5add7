package analytics

import analytics.event.CodeEvent
import analytics.storage.model.EventRecord
import android.app.Application
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvent
import app.device.DeviceInfoSource
import app.executors.AppExecutors
import app.migration.DeviceInfoRepository
import app.people.PeopleCard
import app.migration.ProjectUserManager
import app.migration.StateManager
import app.sdk.migration.LegacyUserMigrator
import app.storage3.RecordDao
import core.SdkComponent
import core.SdkGlobals
import core.ServiceLocator
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schema.ColumnValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkEventStorageTest {

    /** The SDK as core.InitializeTask wires it, on the test application's own database. */
    private fun start(): Pair<ServiceLocator, SdkController> {
        val context = RuntimeEnvironment.getApplication()
        // A store install, as on a device: the SDK reads the installer of its own package.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        val locator = ServiceLocator(context)
        val info = DeviceInfoRepository(
            locator.storage.value as DeviceInfoSource, locator.deviceResources.value as RecordDao,
            locator.devToDevResources.value as RecordDao, locator.sdkToolResources.value as RecordDao, "app-key"
        )
        val users = ProjectUserManager("app-key", locator.projectResources.value as RecordDao, locator.userResources.value as RecordDao)
        val state = StateManager(info, users, null, LegacyUserMigrator("app-key", locator, context))
        return locator to SdkController(SdkComponent(state, locator), context)
    }

    private fun storedEvents(locator: ServiceLocator) =
        locator.networkFactory.value.query("events", EventRecord(-1, "", "", -1).schema)
            .map { (it.findValue("code") as ColumnValue.StringValue).value to (it.findValue("eventJson") as ColumnValue.StringValue).value }

    @Test
    fun trackedEventIsWrittenToTheEventsTable() {
        val (locator, controller) = start()
        controller.eventDispatcher.trackEvent(CodeEvent("al", 1234L))
        assertEquals(listOf("al"), storedEvents(locator).map { it.first })
    }

    @Test
    fun devToDevEventFromAnalyticsTrackerIsStoredAsCustomEvent() {
        val (locator, controller) = start()
        SdkGlobals.lifecycleState.controller = controller
        controller.sessionManager.isSessionValid
        AnalyticsTracker.devToDevEnabled = true

        AnalyticsTracker.logEventWithParams(AnalyticsEvent("boost_done", 2), mapOf("freed_mb" to 120L))
        AppExecutors.firstExecutor.submit {}.get()
        AnalyticsTracker.devToDevEnabled = false
        SdkGlobals.lifecycleState.controller = null

        val (code, json) = storedEvents(locator).single()
        assertEquals("ce", code)
        assertEquals("boost_done", JSONObject(json).getString("name"))
        assertEquals(120L, JSONObject(json).getJSONObject("parameters").getLong("freed_mb"))
    }

    @Test
    fun userPropertyFromAnalyticsTrackerIsSavedOnThePeopleCard() {
        val (locator, controller) = start()
        SdkGlobals.sessionStore.backend = controller.components.sdkController.value
        AnalyticsTracker.devToDevEnabled = true

        AnalyticsTracker.setStringProperty("audience", "organic")
        AppExecutors.firstExecutor.submit {}.get()
        AnalyticsTracker.devToDevEnabled = false
        SdkGlobals.sessionStore.backend = null

        val card = locator.networkFactory.value.query("peopleCards", PeopleCard().schema).single()
        assertEquals("organic", JSONArray((card.findValue("json") as ColumnValue.StringValue).value).getJSONObject(0).getString("audience"))
    }
}
