package app.ads

import ads.AdEventType
import ads.AdLogger
import ads.mediator.AppLovinAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.logging.Logger2
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.fenlavik.android.manager.ui.DebuggerActivity
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import settings.LogLevel
import java.util.concurrent.TimeUnit

/**
 * The ad layer from the start (AppLovin is the network-less stand-in of stubs/), its placements and analytics, the
 * rate dialog and the ad debugger, reached as the user reaches them.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AbApplication

    @Before
    fun countFromZero() {
        // The analytics logger writes each event it sends at debug level.
        Logger2.level = LogLevel.Debug
        AdManager.eventCounts.clear()
    }

    private fun start(agreed: Boolean = false): MainActivity {
        AbApplication.debugMode = true
        if (agreed) Robolectric.buildActivity(MainActivity::class.java).setup().get().agreementRepo.setAgreed(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        return activity
    }

    private fun eventually(check: () -> Boolean) {
        repeat(100) {
            if (check()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(check())
    }

    private fun analyticsSent(event: String) = ShadowLog.getLogs().any { it.msg.startsWith("firebase event: $event") }

    @Test
    fun adLayerIsInitialisedFromTheStartAndItsLoadFailuresReachAnalytics() {
        start()
        val adapter = AdManager.adapter as AppLovinAdapter
        assertTrue(adapter.initialized)
        assertTrue(AdLogger.messages.any { it.contains(":::Mediator SDK waiting time") })
        // Every configured format is asked for once the SDK is up; without a network each load fails.
        listOf(AdEventType.SDK_INIT_FINISHED, AdEventType.ADAPTER_BANNER_TRY_LOAD, AdEventType.ADAPTER_INTER_TRY_LOAD,
            AdEventType.SDK_BANNER_LOAD_FAILED, AdEventType.SDK_INTER_LOAD_FAILED).forEach {
            assertTrue("$it", (AdManager.eventCounts[it] ?: 0) > 0)
        }
        eventually { analyticsSent("inter_error") && analyticsSent("banner_error") }
    }

    @Test
    fun paidImpressionIsLoggedAsAdRevenue() {
        start()
        val ad = object : MaxAd {
            override fun getFormat() = MaxAdFormat.INTERSTITIAL
            override fun getAdUnitId() = "YOUR_INTERSTITIAL_AD_UNIT_ID"
            override fun getNetworkName() = "AppLovin"
            override fun getRevenue() = 0.002
        }
        ads.trackAdRevenue(AdManager.adapter as AppLovinAdapter, ad)
        eventually { analyticsSent("ad_impression") && analyticsSent("inter_displayed") }
    }

    @Test
    fun settingsScreenAsksForTheBanner() {
        val activity = start(agreed = true)
        val loads = AdManager.eventCounts[AdEventType.ADAPTER_BANNER_TRY_LOAD] ?: 0
        activity.toolbar.menu.performIdentifierAction(R.id.menu_settings, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.adContainer.isShown)
        assertEquals(loads + 1, AdManager.eventCounts[AdEventType.ADAPTER_BANNER_TRY_LOAD])
    }

    @Test
    fun rateDialogSendsLowStarsToTheFeedbackMailAndHighStarsToTheStore() {
        val activity = start()
        activity.toolbar.menu.performIdentifierAction(R.id.startRatingFlow, 0)
        rate(3f)
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.review_dialog_msg), feedback.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Its OK writes to support by mail.
        feedback.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        activity.toolbar.menu.performIdentifierAction(R.id.startRatingFlow, 0)
        rate(5f)
        assertEquals(market.data, shadowOf(app).nextStartedActivity.data)
    }

    private fun rate(stars: Float) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rb_rating)!!.rating = stars
        dialog.findViewById<View>(R.id.btn_rate)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun adDebuggerListsTheAdLogTheEventCountsAndTheFormatsToShow() {
        val activity = start()
        activity.toolbar.menu.performIdentifierAction(R.id.menu_fenlavikAdapterDebugger, 0)
        val debugger = Robolectric.buildActivity(DebuggerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun open(screen: String, text: Int): String {
            debugger.window.decorView.findViewsWithText(ArrayList<View>().also { found ->
                debugger.window.decorView.findViewsWithText(found, screen, View.FIND_VIEWS_WITH_TEXT)
                (found.first() as Button).performClick()
            }, screen, View.FIND_VIEWS_WITH_TEXT)
            ShadowLooper.idleMainLooper()
            return debugger.findViewById<TextView>(text)!!.text.toString()
        }
        assertTrue(open("Log", R.id.tv_log).contains("AdAdapter is initializing"))
        assertTrue(open("Stat", R.id.tv_stat).contains("SDK_INIT_FINISHED = 1"))
        // Without a network no format loads, so none can be shown.
        open("Show", R.id.bt_showInter)
        listOf(R.id.bt_showInter, R.id.bt_showReward, R.id.bt_showBanner, R.id.bt_showAppOpenAds).forEach {
            assertFalse(debugger.findViewById<View>(it)!!.isEnabled)
        }
    }
}
