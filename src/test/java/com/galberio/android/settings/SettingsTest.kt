package com.galberio.android.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.dialog.RateAppHelper
import app.ui.binding.SettingsBindingBase
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Each settings row, tapped in the started app, does what it names. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment

    private fun openSettings(): SettingsBindingBase {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.settingsFragment)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return settings().binding as SettingsBindingBase
    }

    private fun settings() = navHost.childFragmentManager.primaryNavigationFragment as SettingsFragment

    private fun tap(row: TextView) {
        row.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Lets an app on the device handle [intent]. */
    private fun handled(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
        isDefault = true
        activityInfo = ActivityInfo().apply {
            packageName = "com.example.handler"; name = "Handler"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.handler" }
        }
    })

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun backLeavesSettings() {
        openSettings().toolbar.let { toolbar -> (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton } }
            .performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(R.id.agreementFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun rateWithFourStarsOrMoreOpensTheStorePage() {
        RateAppHelper.rating = -1f
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        handled(store)
        tap(openSettings().mboundView4)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rb_rating)!!.rating = 4f
        dialog.findViewById<TextView>(R.id.btn_rate)!!.performClick()
        assertEquals(store.data, started().data)
    }

    @Test
    fun rateBelowFourStarsAsksForFeedback() {
        RateAppHelper.rating = -1f
        tap(openSettings().mboundView4)
        val rateDialog = ShadowDialog.getLatestDialog()
        rateDialog.findViewById<RatingBar>(R.id.rb_rating)!!.rating = 3f
        rateDialog.findViewById<TextView>(R.id.btn_rate)!!.performClick()
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.review_dialog_msg), feedback.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun shareSendsTheStoreLink() {
        handled(Intent(Intent.ACTION_SEND).setType("text/plain"))
        tap(openSettings().mboundView5)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=${app.packageName}"))
    }

    @Test
    fun ignoredAppsOpensTheSheet() {
        tap(openSettings().mboundView2)
        assertNotNull(settings().childFragmentManager.findFragmentByTag("ignoredAppsBSDF"))
    }

    @Test
    fun privacyAndTermsOpenTheirPages() {
        val privacy = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/document/d/privacy-policy"))
        val terms = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/document/d/terms-of-use"))
        handled(privacy)
        handled(terms)
        val binding = openSettings()
        tap(binding.mboundView33)
        assertEquals(privacy.data, started().data)
        tap(binding.mboundView6)
        assertEquals(terms.data, started().data)
    }

    @Test
    fun tenFastTapsOnTheVersionOpenTheNumberDialogThatTurnsDebugModeOn() {
        AbApplication.debugMode = false
        val version = openSettings().versionText
        repeat(10) { tap(version) }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(dialog).setText("1")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(AbApplication.debugMode)
    }

    @Test
    fun aSlowTapOnTheVersionStartsTheCountAgain() {
        AbApplication.debugMode = false
        val version = openSettings().versionText
        repeat(9) { tap(version) }
        Thread.sleep(1_100)
        tap(version)
        repeat(9) { tap(version) }
        assertNull(ShadowDialog.getLatestDialog())
        tap(version)
        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(AbApplication.debugMode)
    }

    private fun findEditText(dialog: AlertDialog): EditText {
        fun find(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }
}
