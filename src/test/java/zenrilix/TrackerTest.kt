package zenrilix

import android.content.SharedPreferences
import android.os.Looper
import android.os.Build
import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.log.DebugLog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import trackerserver.TrackerServer
import java.net.ServerSocket
import java.time.Duration

/**
 * The attribution tracker as AbApplication starts it, against its stand-in server (stubs/trackerserver): install,
 * whoami until a campaign, Tenjin, alive, a stored purchase, and the install's retry while the server is down.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {
    companion object {
        lateinit var server: TrackerServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = TrackerServer.start(0)
            System.setProperty("tracker.domain", server.domain())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.setProperty("tracker.domain", "localhost")
        }
    }

    private val prefs: SharedPreferences
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("com.fenlavik.tracker", 0)

    /** Runs the main looper until the condition holds; the tracker's requests run on their own threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what; tracker log: ${DebugLog.lines.take(8)}", System.nanoTime() < end)
            Thread.sleep(20)
        }
    }

    /** Moves the clock on a second at a time until the condition holds (a retry is posted from a request's thread). */
    private fun advanceUntil(what: String, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); condition() }

    private fun logCount(text: String) = synchronized(DebugLog::class.java) { DebugLog.lines.count { it.contains(text) } }

    private fun installed(): TrackerServer.Install {
        waitFor("the install answer") { prefs.getString("installGuid", null) != null }
        return server.install(prefs.getString("installGuid", null))
    }

    @Test
    fun theStartSendsTheInstallAndHandsTheAnswerToTheCallback() {
        val install = installed()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageName, install.data.getJSONObject("app").getString("store_app_id"))
        assertEquals(Build.MODEL, install.data.getJSONObject("device").getString("model"))
        assertTrue(install.data.has("google_play"))
        waitFor("the tracker callback") { AdManager.configInfo?.installGuid == install.installGuid }
        assertTrue(prefs.getLong("installSentTime", -1L) > 0)
    }

    @Test
    fun whoamiRepeatsEveryMinuteUntilACampaignComesBack() {
        val install = installed()
        val retries = logCount("Can't get campaign")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("the retry after a whoami without campaign") { logCount("Can't get campaign") == retries + 1 }
        install.sourceId = 3
        install.campaignId = 7
        install.segment = "s1"
        advanceUntil("the campaign in the callback") { AdManager.configInfo?.campaignId == 7 }
        assertEquals(7, prefs.getInt("campaignId", -1))
        assertEquals("s1", prefs.getString("segment", null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals(2, install.whoamiCount)
    }

    @Test
    fun aTenjinGrantStartsTheTenjinClient() {
        val install = installed()
        val tracker = ZenriLix.getInstance()
        // Before any grant the debug menu's "init Tenjin" starts nothing.
        tracker.initTenjin()
        assertEquals(null, tracker.tenjin)
        install.campaignId = 7
        install.tenjinHours = 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("Tenjin in the analytics") { tracker.tenjin != null && AnalyticsTracker.tenjinClient === tracker.tenjin }
        waitFor("Tenjin's startup") { tracker.tenjin.starter.startupComplete.get() }
        assertTrue(tracker.tenjin.paramProviders.isNotEmpty())
        assertEquals(tracker.tenjinDeadlineTime, prefs.getLong("tenjin_deadline_time", -1L))
    }

    @Test
    fun theInstallIsReportedAlive() {
        val install = installed()
        waitFor("the alive report") { prefs.getLong("aliveSentTime", -1L) > 0 }
        assertEquals(install.installGuid, install.alives.single().getString("install_guid"))
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aStoredPurchaseIsSentAtTheNextStartAndRetriedAMinuteAfterARefusal() {
        // An earlier run got its install GUID and left a purchase waiting in the tracker prefs.
        val install = TrackerServer.Install("earlier-install")
        // The application is not made yet; its prefs file goes where Robolectric keeps the package's data.
        val prefsFile = RuntimeEnvironment.getTempDirectory()
            .createIfNotExists("com.app.booster.lite.phonecleaner.batterysaver.cleanmaster-dataDir")
            .resolve("shared_prefs/com.fenlavik.tracker.xml").toFile()
        prefsFile.parentFile.mkdirs()
        prefsFile.writeText("<map><string name=\"installGuid\">${install.installGuid}</string>" +
            "<long name=\"installSentTime\" value=\"1\" /><string name=\"purchases\">" +
            "[{&quot;order_id&quot;:&quot;GPA.1&quot;,&quot;product_id&quot;:&quot;premium&quot;}]</string></map>")
        val refusals = logCount("Can't send purchase")

        // The server does not know the install yet, so it refuses the purchase.
        RuntimeEnvironment.getApplication()
        waitFor("the refused purchase") { logCount("Can't send purchase") == refusals + 1 }
        synchronized(server) { server.installs[install.installGuid] = install }
        advanceUntil("the purchase at the server") { synchronized(server) { install.purchases.size == 1 } }
        assertEquals("GPA.1", install.purchases.single().getString("order_id"))
        waitFor("the sent purchase dropped") { prefs.getString("purchases", null) == "[]" }
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun withTheServerDownTheInstallIsRetriedAfterFiveSeconds() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("tracker.domain", "localhost:$port")
        try {
            val retries = logCount("Can't get installGuid. Retry after 5000 ms")
            RuntimeEnvironment.getApplication()
            waitFor("the failed install") { logCount("Can't get installGuid. Retry after 5000 ms") > retries }
            val up = TrackerServer.start(port)
            try {
                advanceUntil("the retried install") { prefs.getString("installGuid", null) != null }
                assertTrue(up.installs.containsKey(prefs.getString("installGuid", null)))
            } finally {
                up.stop()
            }
        } finally {
            System.setProperty("tracker.domain", server.domain())
        }
    }
}
