package analytics

import analyticsbackend.AnalyticsBackendServer
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.navigation.Navigation
import app.analytics.AnalyticsTracker
import app.parser.parseConfig
import app.settings.AnalyticsSettings
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.activity.MainActivity
import core.SdkComponent
import core.SdkGlobals
import core.ServiceLocator
import app.snapshot.PackageSnapshotRecord
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The bundled analytics SDK in the running app, against the stand-in backend that analytics.server points at. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsBackendTest {
    private val server = AnalyticsBackendServer(0)

    @Before
    fun setUp() {
        System.setProperty("analytics.server", server.url())
        SdkGlobals.initialized = false
        SdkComponent.instance = null
    }

    @After
    fun tearDown() {
        SdkGlobals.lifecycleState.controller?.lifecycleTracker?.clearOutcomes()
        SdkGlobals.lifecycleState.controller = null
        AnalyticsTracker.devToDevEnabled = false
        AnalyticsSettings.excludedEvents = null
        SdkGlobals.initialized = false
        SdkComponent.instance = null
        server.stop()
    }

    /** A first start: the SDK is started from the debug menu while the agreement screen shows. */
    private fun startApp(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Installed from the store, as on a device (the SDK reads its own package's installer).
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().onOptionsItemSelected(RoboMenuItem(R.id.menu_forceInitDevToDev))
        waitFor { SdkGlobals.lifecycleState.controller != null }
        return controller
    }

    /** The user accepts the terms (ticked); accepting starts the notification flow, which sets the push status property. */
    private fun agree(activity: MainActivity) {
        val terms = activity.findViewById<ViewGroup>(R.id.ll_agreeWithTerms)!!
        // The box starts ticked, as its view model's state.
        if (!(terms.getChildAt(0) as CheckBox).isChecked) terms.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        (terms.parent as ViewGroup).getChildAt(3).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
    }

    private fun sentEvents() = server.reports().flatMap { report ->
        val packages = JSONObject(report.body).getJSONArray("reports").getJSONObject(0).getJSONArray("packages")
        (0 until packages.length()).flatMap { p ->
            val events = packages.getJSONObject(p).getJSONArray("events")
            (0 until events.length()).map { events.getJSONObject(it) }
        }
    }

    @Test
    fun screenOpenAndUserPropertyArriveInAReportWithASession() {
        // The backend's configuration asks for a report every second (the SDK's default is two minutes).
        server.putConfig("YOUR_APPLICATION_KEY", """{"timeForRequest":1000}""")
        val app = startApp()
        val activity = app.get()
        agree(activity)
        // Then opens the boost screen.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.boostFragment)
        ShadowLooper.idleMainLooper()

        val arrived = {
            val events = sentEvents()
            events.any { it.getString("code") == "ss" } && events.any { it.getString("code") == "di" } &&
                events.any { it.getString("code") == "ce" && it.getString("name") == "booster_screen_opened" } &&
                events.any { it.getString("code") == "pl" && it.getJSONObject("parameters").has("push_main_status") }
        }
        waitFor(arrived)
        assertTrue(arrived())
        assertTrue(sentEvents().first { it.getString("code") == "di" }.has("isRooted"))
        // The user leaves the app: the session's end goes out.
        app.pause().stop()
        waitFor { sentEvents().any { it.getString("code") == "se" } }
        assertTrue(sentEvents().any { it.getString("code") == "se" })
    }

    @Test
    fun eventsThatTheBackendsConfigExcludesAreNotReported() {
        server.putConfig("YOUR_APPLICATION_KEY", """{"timeForRequest":1000,"exclude":{"version":1,"events":{"ce":["booster_screen_opened"]}}}""")
        val activity = startApp().get()
        agree(activity)
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.boostFragment)
        ShadowLooper.idleMainLooper()

        waitFor { sentEvents().any { it.getString("code") == "pl" } }
        // One more report interval for anything still queued.
        Thread.sleep(2000)
        val names = sentEvents().filter { it.getString("code") == "ce" }.map { it.getString("name") }
        assertTrue(names.contains("welcome_next_clicked"))
        assertFalse(names.contains("booster_screen_opened"))
    }

    @Test
    fun eventsBeyondTheCountForARequestAreReportedOnce() {
        server.putConfig("YOUR_APPLICATION_KEY", """{"timeForRequest":1000,"countForRequest":2}""")
        val activity = startApp().get()
        agree(activity)
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.boostFragment)
        ShadowLooper.idleMainLooper()

        waitFor { sentEvents().any { it.getString("code") == "ce" && it.getString("name") == "booster_screen_opened" } }
        val events = sentEvents().map { it.toString() }
        assertEquals(events.distinct(), events)
    }

    @Test
    fun theExcludeRulesSurviveTheStoredConfigsRoundTrip() {
        val stored = parseConfig("""{"exclude":{"version":1,"events":{"ce":["booster_screen_opened"]}}}""").toJson()
        assertEquals(mapOf("ce" to listOf("booster_screen_opened")), parseConfig(stored).exclude!!.eventsList)
    }

    @Test
    fun reportsRefusedByTheBackendStayStoredForTheNextUpload() {
        server.putConfig("YOUR_APPLICATION_KEY", """{"timeForRequest":1000}""")
        val activity = startApp().get()
        waitFor { sentEvents().any { it.getString("code") == "di" } }
        val port = server.url().substringAfterLast(':').toInt()
        server.stop()

        agree(activity)
        val locator = SdkGlobals.lifecycleState.controller!!.components.serviceLocator as ServiceLocator
        val storedReports = { locator.networkFactory.value.query("reports", PackageSnapshotRecord(packages = null).schema) }
        waitFor { storedReports().isNotEmpty() }
        // Uploads are tried every second and refused.
        Thread.sleep(3000)
        assertTrue(storedReports().isNotEmpty())

        val restarted = AnalyticsBackendServer(port)
        try {
            waitFor { restarted.reports().any { it.body.contains("welcome_next_clicked") } }
            assertTrue(restarted.reports().any { it.body.contains("welcome_next_clicked") })
        } finally {
            restarted.stop()
        }
    }
}
