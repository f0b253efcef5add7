package com.galberio.android.main.activity

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.instrument.WarningPrefs
import app.ui.AppRestarter
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.fenlavik.android.manager.ui.DebuggerActivity
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.AbApplication
import com.galberio.android.main.config.ConfigManager
import core.SdkGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import zenrilix.ZenriLix
import java.util.concurrent.TimeUnit

/**
 * MainActivity's options menu as its user reaches it: debug mode is turned on through the store that the settings'
 * number dialog writes, then each item is tapped in the toolbar's menu of the started app.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    private val app get() = RuntimeEnvironment.getApplication() as AbApplication

    private fun start(intent: Intent? = null, debugMode: Boolean = true): MainActivity {
        AbApplication.debugMode = debugMode
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.tap(itemId: Int) {
        toolbar.menu.performIdentifierAction(itemId, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.screenId() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    private fun MainActivity.shownLog() = findViewById<TextView>(R.id.tvLog)!!.text.toString()

    @Test
    fun testGroupShowsOnlyInDebugMode() {
        val activity = start(debugMode = false)
        assertFalse(activity.toolbar.menu.findItem(R.id.menu_test).isVisible)
        AbApplication.debugMode = true
        activity.invalidateOptionsMenu()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.toolbar.menu.findItem(R.id.menu_test).isVisible)
    }

    @Test
    fun localeItemRestartsTheAppInThatLanguage() {
        val activity = start()
        assertEquals("Cancel", activity.getString(android.R.string.cancel))
        activity.tap(R.id.locale_de)
        assertTrue(activity.isFinishing)
        val restarted = start(shadowOf(app).nextStartedActivity)
        assertEquals("Abbrechen", restarted.getString(android.R.string.cancel))
    }

    @Test
    fun testPushItemShowsThatPushAndCancelAllRemovesIt() {
        val activity = start()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        activity.tap(R.id.notification_1)
        assertEquals(1, notifications.allNotifications.size)
        activity.tap(R.id.cancel_all_notifications)
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun resetAgreementSendsTheNextStartToTheAgreement() {
        start().agreementRepo.setAgreed(true)
        val agreed = start()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(R.id.homeFragment, agreed.screenId())
        agreed.tap(R.id.menu_resetAgreement)
        val next = start()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(R.id.agreementFragment, next.screenId())
    }

    @Test
    fun logScreenListsTheAppLogAndTheTrackerLog() {
        val activity = start()
        activity.tap(R.id.menu_showLogActivity)
        assertEquals(R.id.logFragment, activity.screenId())
        assertTrue(activity.shownLog().contains("Main activity is started"))
        activity.findViewById<RadioButton>(R.id.rbZenriLix)!!.performClick()
        assertTrue(activity.shownLog().contains("at_initialized"))
        activity.findViewById<View>(R.id.btnRefresh)!!.performClick()
        assertTrue(activity.shownLog().contains("at_initialized"))
    }

    @Test
    fun dumpItemsWriteTheirLinesToTheLogScreen() {
        val activity = start()
        activity.tap(R.id.menu_dumpToolsAction)
        assertTrue(activity.shownLog().contains("boostResultAmount="))
        activity.tap(R.id.menu_showConfig)
        assertTrue(activity.shownLog().contains("##### general params:"))
        activity.tap(R.id.showScreenInfo)
        assertTrue(activity.shownLog().contains("dp x "))
        activity.tap(R.id.menu_showZenriLixInfo)
        assertTrue(activity.findViewById<RadioButton>(R.id.rbZenriLix)!!.isChecked)
        assertTrue(activity.shownLog().contains("sdkFirstInitTime="))
    }

    @Test
    fun logPanelShowsTheLogAndFollowsNewLines() {
        val activity = start()
        val panel = activity.findViewById<View>(R.id.sv_log)!!
        assertFalse(panel.isShown)
        activity.tap(R.id.menu_showLogAtBottom)
        assertTrue(panel.isShown)
        assertTrue(activity.logView.text.contains("Main activity is started"))
        timber.log.Timber.i("a new line")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.logView.text.endsWith("a new line\n"))
    }

    @Test
    fun forceCrashThrows() {
        val activity = start()
        assertThrows("Test Crash", RuntimeException::class.java) { activity.tap(R.id.forceCrash) }
    }

    @Test
    fun changeBatteryFlowSwitchesTheFlow() {
        val activity = start()
        val before = ConfigManager.isNewBatteryFlow
        activity.tap(R.id.changeBatteryFlow)
        assertEquals(!before, ConfigManager.isNewBatteryFlow)
    }

    @Test
    fun initTenjinHandsTheTrackersClientToAnalytics() {
        val activity = start()
        // Within the tracker's Tenjin window (a test device's deadline).
        ZenriLix.getInstance().tenjinDeadlineTime = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        activity.tap(R.id.menu_initTenjin)
        assertNotNull(AnalyticsTracker.tenjinClient)
        assertSame(ZenriLix.getInstance().tenjin, AnalyticsTracker.tenjinClient)
    }

    @Test
    fun forceInitStartsTheAnalyticsSdkOnlyOnce() {
        val activity = start()
        SdkGlobals.initialized = false
        activity.tap(R.id.menu_forceInitDevToDev)
        assertTrue(SdkGlobals.initialized)
        assertTrue(AnalyticsTracker.devToDevEnabled)
        activity.tap(R.id.menu_forceInitDevToDev)
        assertTrue(activity.run { tap(R.id.menu_showLogActivity); shownLog() }.contains("SDK is already initialized"))
    }

    @Test
    fun resetToolsMakesEveryToolsWarningDueAgain() {
        val activity = start()
        WarningPrefs.warningKeys.values.forEach { app.pref.edit().putLong(it, System.currentTimeMillis()).apply() }
        assertTrue(WarningPrefs.getDueWarnings(app.pref).isEmpty())
        activity.tap(R.id.menu_resetInstruments)
        assertEquals(InstrumentType.entries.toSet(), WarningPrefs.getDueWarnings(app.pref))
    }

    @Test
    fun repeatPushOpensThePickerAtTheStoredPeriod() {
        val activity = start()
        app.pref.edit().putLong("period_test_notif", 5_400_000L).apply()
        activity.tap(R.id.menu_repeat_push)
        assertTrue(ShadowDialog.getLatestDialog() is TimePickerDialog)
        assertEquals(1 to 30, AppRestarter.restartCount to AppRestarter.restartFlag)
    }

    @Test
    fun updateItemOpensTheMarketPageWhenANewerVersionIsKnown() {
        val activity = start(debugMode = false)
        assertFalse(activity.toolbar.menu.findItem(R.id.menu_update).isVisible)
        ConfigManager.actualVersionCode = 45
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        activity.invalidateOptionsMenu()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.toolbar.menu.findItem(R.id.menu_update).isVisible)
        activity.tap(R.id.menu_update)
        assertEquals(market.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun adDebuggerOpensFromTheMenu() {
        val activity = start()
        activity.tap(R.id.menu_fenlavikAdapterDebugger)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DebuggerActivity::class.java.name, intent.component!!.className)
    }
}
