package com.galberio.android.home

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.home.internal.HomeListItemState
import app.home.ui.HomeAdapter
import app.instrument.WarningPrefs
import app.ui.binding.AgreementBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.agreement.agreement.AgreementFragment
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.config.ConfigManager
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StorageVolumeBuilder
import testutil.ColorSpaceBitmapShadow

/**
 * The first run and home as the user meets them, from the launcher's MainActivity: splash, agreement, onboarding
 * scan, home with its figures, its rows, the bottom tabs and the exit dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class FirstRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(5_500) }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun MainActivity.at() = navHost().navController.currentDestination!!.id
    private fun MainActivity.screen(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    @Before
    fun device() {
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 20)
    }

    @After
    fun config() {
        ConfigManager.isNewBatteryFlow = false
        ConfigManager.onBoardingAnalyze = false
        ConfigManager.splitChecked = false
    }

    /** The second run: consent stored, so the splash goes straight to home. */
    private fun home(): MainActivity {
        prefs.edit().putBoolean("agreement_success_key", true).commit()
        return start().also { idle(6_000) }
    }

    @Test
    fun aFirstRunGoesFromTheSplashThroughAgreementAndOnboardingToHome() {
        val activity = start()
        assertEquals(R.id.agreementFragment, activity.at())
        val agreement = (activity.screen() as AgreementFragment).binding as AgreementBinding
        agreement.agreementCheckBox.performClick()
        agreement.acceptButton.performClick()
        idle()
        assertEquals("unticked, Accept does nothing", R.id.agreementFragment, activity.at())
        assertFalse(prefs.contains("agreement_success_key"))

        agreement.agreementCheckBox.performClick()
        agreement.acceptButton.performClick()
        idle()
        assertTrue(prefs.getBoolean("agreement_success_key", false))
        assertEquals(R.id.onBoardingAnalyzeFragment, activity.at())

        clickText(activity.screen().requireView(), "Skip")
        idle(7_000)
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun theAgreementsFooterAppearsWhenTheRemoteConfigArrivesAfterItOpened() {
        val activity = start()
        // This run's own (failed) fetch ends first; then the screen opens again before the config is there.
        val end = System.currentTimeMillis() + 5_000
        while (!ConfigManager.splitChecked && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
        ConfigManager.splitChecked = false
        activity.navHost().navController.navigate(R.id.agreementFragment)
        idle()
        val agreement = (activity.screen() as AgreementFragment).binding as AgreementBinding
        assertEquals(View.GONE, agreement.footerText.visibility)
        ConfigManager.splitChecked = true
        idle(500)
        assertEquals(View.VISIBLE, agreement.footerText.visibility)
    }

    @Test
    fun grantingStorageAtThePromptStartsTheScan() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        val allFiles = "android:manage_external_storage"
        appOps.setMode(allFiles, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = start()
        ((activity.screen() as AgreementFragment).binding as AgreementBinding).acceptButton.performClick()
        idle()
        clickText(activity.screen().requireView(), "GRANT ACCESS")
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        appOps.setMode(allFiles, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle(7_000)
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun withTheOpeningScanOnAConsentedRunShowsTheScanOnceAndGrantedStorageSkipsThePrompt() {
        ConfigManager.onBoardingAnalyze = true
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        prefs.edit().putBoolean("agreement_success_key", true).commit()
        val activity = start()
        assertEquals(R.id.onBoardingAnalyzeFragment, activity.at())
        assertTrue("the scan is marked shown", (app as AbApplication).hasAdsFlag)
        idle(7_000)
        assertEquals(R.id.homeFragment, activity.at())
    }

    @Test
    fun homeShowsTheDeviceFiguresAndASecondRunGoesStraightThere() {
        val sdcard = Environment.getExternalStorageDirectory()
        shadowOf(app.getSystemService(StorageManager::class.java))
            .addStorageVolume(StorageVolumeBuilder("sdcard", sdcard, "sdcard", Process.myUserHandle(), Environment.MEDIA_MOUNTED).build())
        RandomAccessFile(File(sdcard, "old.apk"), "rw").use { it.setLength(3L shl 20) }
        // Online, the splash waits its 5 s (by the wall clock) before it goes on; offline it goes on at once.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        prefs.edit().putBoolean("agreement_success_key", true).commit()
        val activity = start()
        assertEquals(R.id.splashFragment, activity.at())
        repeat(80) { if (activity.at() == R.id.splashFragment) { Thread.sleep(100); idle(100) } }
        assertEquals(R.id.homeFragment, activity.at())
        idle(6_000)
        // The junk scan runs on background threads: wait for its figure.
        repeat(50) { if ("Found 3 MB of junk files" !in texts(activity.screen().requireView())) { Thread.sleep(100); idle(100) } }
        val rows = texts(activity.screen().requireView())
        assertTrue(rows.toString(), "75% of memory used" in rows)
        assertTrue(rows.toString(), "Found 3 MB of junk files" in rows)
        assertTrue(rows.toString(), "20% of battery left" in rows)
        // All three tools are due on a fresh install: the health ring stands at 100 - 3 * 25.
        assertTrue(rows.toString(), rows.any { it.startsWith("25") })
    }

    @Test
    @Config(shadows = [ColorSpaceBitmapShadow::class]) // the battery progress screen draws its icon into a Compose bitmap
    fun eachHomeRowOpensItsTool() {
        val activity = home()
        val opened = ArrayList<Int>()
        activity.navHost().navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        val expected = listOf(R.id.boostingFragment, R.id.junkScanCleanFragment, R.id.batteryFragment)
        for ((row, destination) in expected.withIndex()) {
            opened.clear()
            tapRow(activity, row)
            assertEquals(destination, opened.first())
            activity.navHost().navController.popBackStack(R.id.homeFragment, false)
            idle(1_000)
        }
        // The new battery flow opens the optimisation progress screen instead.
        ConfigManager.isNewBatteryFlow = true
        opened.clear()
        tapRow(activity, 2)
        assertEquals(R.id.batteryOptimizationProgressFragment, opened.first())
    }

    @Test
    fun aRowOfADoneToolReboundToADueToolShowsTheDueButton() {
        val now = System.currentTimeMillis()
        WarningPrefs.warningKeys.values.forEach { prefs.edit().putLong(it, now).commit() }
        val list = home().screen().requireView().findViewById<RecyclerView>(R.id.list)!!
        val binding = (list.findViewHolderForAdapterPosition(0) as HomeAdapter.HomeViewHolder).binding
        assertNotNull(binding.actionButton.icon)
        // As a recycled row: the same views take an item whose tool is due.
        binding.statusItem = binding.statusItem!!.copy(homeState = HomeListItemState(isWarning = true))
        binding.executePendingBindings()
        assertNull(binding.actionButton.icon)
        assertTrue(binding.actionButton.isClickable)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val activity = home()
        for (tab in listOf(R.id.boostFragment, R.id.junkFragment, R.id.batteryFragment, R.id.settingsFragment, R.id.homeFragment)) {
            activity.findViewById<View>(tab)!!.performClick()
            idle(1_000)
            assertEquals(tab, activity.at())
            assertTrue(activity.screen().isResumed)
        }
    }

    @Test
    fun backOnHomeShowsTheExitDialogForAPendingToolElseFinishes() {
        val activity = home()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(6_000)
        // BOOST, the first due tool, with the memory figure.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue("75% of memory used" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertFalse(activity.isFinishing)

        // Every tool used just now: nothing is pending, and back leaves the app.
        val now = System.currentTimeMillis()
        WarningPrefs.warningKeys.values.forEach { prefs.edit().putLong(it, now).commit() }
        ShadowDialog.getLatestDialog().dismiss()
        val second = home()
        second.onBackPressedDispatcher.onBackPressed()
        idle(1_000)
        assertTrue(second.isFinishing)
    }

    private fun tapRow(activity: MainActivity, row: Int) {
        val list = activity.screen().requireView().findViewById<RecyclerView>(R.id.list)!!
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item_home_action)!!.performClick()
        idle(1_000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the Compose node whose merged text contains [text], as a tap on it does. */
    private fun clickText(view: View, text: String) {
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true &&
                SemanticsActions.OnClick in node.config) node
            else node.children.firstNotNullOfOrNull { find(it) }
        val node = roots(view).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
