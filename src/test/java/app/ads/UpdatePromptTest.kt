package app.ads

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.logging.Logger2
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import settings.LogLevel
import android.widget.TextView
import ads.AdEventType
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.config.ConfigManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The end of a first run's onboarding (agreement accepted, scan, permission skipped): the onboarding placement
 * reaches the ad layer and, with remote config knowing a newer version, Play's app-update offer is shown (Play's own
 * FakeAppUpdateManager stands for the store, through a shadow of its factory), then the downloaded snackbar; the
 * rate prompt's yes then asks Play (its FakeReviewManager) for the in-app review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [UpdatePromptTest.FakeUpdates::class, UpdatePromptTest.FakeReviews::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate", "com.google.android.play.core.review"]
)
class UpdatePromptTest {
    @Implements(AppUpdateManagerFactory::class)
    class FakeUpdates {
        companion object {
            var manager: FakeAppUpdateManager? = null
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager =
                manager ?: FakeAppUpdateManager(context).also { manager = it }
        }
    }

    @Implements(ReviewManagerFactory::class)
    class FakeReviews {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): ReviewManager = FakeReviewManager(context)
        }
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    @Test
    fun onboardingsEndAsksForItsInterstitialAndOffersTheUpdateAndTheReview() {
        val app = RuntimeEnvironment.getApplication() as AbApplication
        // Remote config knows a newer version, and Play offers it.
        ConfigManager.actualVersionCode = 45
        val updates = FakeUpdates.create(app) as FakeAppUpdateManager
        updates.setUpdateAvailable(46)
        AdManager.eventCounts.clear()
        ConfigManager.noRateDurationAfterFirstLaunch = 0
        Logger2.level = LogLevel.Debug
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        all(activity.window.decorView).filterIsInstance<CheckBox>().forEach { it.isChecked = true }
        all(activity.window.decorView).filterIsInstance<Button>().first { it.text == "Accept" }.performClick()
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        // The onboarding scan ends on the permission screen; the user skips it.
        val root = all(activity.window.decorView).filterIsInstance<RootForTest>().first()
        tree(root.semanticsOwner.unmergedRootSemanticsNode)
            .last { n -> n.config.contains(SemanticsActions.OnClick) && tree(n).any { it.config.toString().contains("Text : [Skip]") } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)

        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id)
        assertEquals("inter_onboarding", app.placementInfo?.name)
        assertEquals(1, AdManager.eventCounts[AdEventType.MANAGER_INTER_MISSED])
        assertTrue(updates.isConfirmationDialogVisible)

        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        ShadowLooper.idleMainLooper()
        val downloaded = activity.getString(R.string.main_updateDownloaded_msg)
        assertTrue(all(activity.window.decorView).any { (it as? TextView)?.text?.toString() == downloaded })
        // The restart prompt stays until the user acts on it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(all(activity.window.decorView).any { (it as? TextView)?.text?.toString() == downloaded })

        // No interstitial was shown, so the user is asked whether they enjoy the app; yes asks Play for a review.
        val enjoy = ShadowDialog.getLatestDialog() as AlertDialog
        enjoy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("firebase event: rate_inAppReview_requestSuccess") })
    }
}
