package com.galberio.android.boost

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.apps.DefaultAppListRepository
import app.boostdialog.BoostDialogFragment
import app.ui.binding.BannerResultBindingBase
import app.ui.binding.BoostBinding
import app.ui.binding.SettingsBindingBase
import app.util.AppInfo
import app.util.AppListCache
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.banner_result.BannerResultFragment
import com.galberio.android.boost.boost.BoostFragment
import com.galberio.android.main.AbApplication
import com.galberio.android.boosting.OneTapBoostActivity
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.settings.SettingsFragment
import app.feature.FeatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The boost tools as their user reaches them in the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BoostTest.KillingActivityManager::class])
class BoostTest {
    /** Records every package whose background processes are killed; each kill frees [FREED] bytes. */
    @Implements(ActivityManager::class)
    class KillingActivityManager : ShadowActivityManager() {
        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            killed += packageName
            val info = ActivityManager.MemoryInfo().also { getMemoryInfo(it) }
            setMemoryInfo(info.apply { availMem += FREED })
        }
    }

    private val app = RuntimeEnvironment.getApplication() as AbApplication

    @Before
    fun deviceState() {
        killed.clear()
        AppListCache.installedApps.clear()
        AppListCache.launchableApps.clear()
        AppListCache.filteredApps.clear()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000; availMem = 1_000_000_000 })
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @Test
    fun theBoostScreenShowsUsedAndTotalMemoryAndItsButtonOpensBoosting() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = navHost(activity)
        navHost.navController.navigate(R.id.boostFragment)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        val binding = (navHost.childFragmentManager.primaryNavigationFragment as BoostFragment).binding as BoostBinding
        assertEquals(Formatter.formatShortFileSize(app, 3_000_000_000) + "/" + Formatter.formatShortFileSize(app, 4_000_000_000),
            binding.usedText.text.toString())
        binding.actionButton.performClick()
        // Robolectric runs the boosting screen's animations at once, so only the step onto it is checked here.
        assertEquals(R.id.boostingFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun boostingFromTheNotificationKillsTheUserAppsButNotTheIgnoredOnesAndShowsTheFreedMemory() {
        install("com.example.kept")
        install("com.example.ignored")
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        DefaultAppListRepository(app).saveApps(listOf(AppInfo(app, "com.example.ignored").apply { isIgnored = true }))

        val intent = Intent(app, MainActivity::class.java)
            .putExtra("menuFragmentId", FeatureType.BOOST).putExtra("isFromNotification", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Search (5 s), boost animation (5 s), then the result screen.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)

        val navHost = navHost(activity)
        assertEquals(R.id.bannerResultFragment, navHost.navController.currentDestination!!.id)
        assertEquals(listOf("com.example.kept"), killed)
        val binding = (navHost.childFragmentManager.primaryNavigationFragment as BannerResultFragment).binding as BannerResultBindingBase
        assertEquals(Formatter.formatShortFileSize(app, FREED), binding.sizeText.text.toString())
    }

    @Test
    fun thePinnedShortcutFromSettingsRunsTheOneTapBoostToItsEnd() {
        install("com.example.kept")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        navHost(main).navController.navigate(R.id.settingsFragment)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        ((navHost(main).childFragmentManager.primaryNavigationFragment as SettingsFragment).binding as SettingsBindingBase)
            .mboundView3.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("ONE_TAP_BOOST", shortcut.intent!!.action)

        val activity = Robolectric.buildActivity(OneTapBoostActivity::class.java, shortcut.intent).setup().get()
        val dialog = (activity.supportFragmentManager.fragments.single() as DialogFragment).requireDialog()
        val released = dialog.findViewById<TextView>(R.id.tv_ramReleased)!!
        // The boost takes the configured minimum operation time (5 s) on a background dispatcher.
        val deadline = System.currentTimeMillis() + 15_000
        while (released.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(app.getString(R.string.oneTapBoost_ramReleased_msg, Formatter.formatShortFileSize(app, FREED)),
            released.text.toString())
        assertEquals(listOf("com.example.kept"), killed)
        // Tapping the boost icon closes the screen.
        (dialog.findViewById<View>(R.id.iv_progressBarBackground)!!.parent as ViewGroup).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOneTapBoostDialogComesBackWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(OneTapBoostActivity::class.java).setup()
        controller.recreate()
        // The restored dialog keeps its flag: cancelling it closes the screen.
        (controller.get().supportFragmentManager.fragments.first() as BoostDialogFragment).requireDialog().cancel()
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }

    private fun install(packageName: String, flags: Int = 0) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; this.flags = flags }
        })
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    companion object {
        const val FREED = 100_000_000L
        val killed = ArrayList<String>()
    }
}
