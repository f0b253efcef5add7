package com.galberio.android.battery

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.bluetooth.BluetoothManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.battery4.WriteSettingsDialogFragment
import app.feature.FeatureType
import app.home.internal.HomeBatteryFragmentAction
import app.notification2.NotificationControllerImpl
import app.boostdialog.BoostDialogFragment
import app.ui.binding.FragmentBatteryInfoBinding
import app.ui.binding.BatteryGraphBinding
import battery.QuickToggle
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.battery.battery.BatteryFragment
import com.galberio.android.battery.graph.BatteryGraphFragment
import com.galberio.android.battery.info.BatteryInfoFragment
import com.galberio.android.battery.service.BatteryService
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.component.service.MainService
import com.jjoe64.graphview.series.DataPointInterface
import com.onesignal.d2_2
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testutil.ColorSpaceBitmapShadow

/** The battery tool as its user reaches it: MainActivity, then the battery destination of its navigation graph. */
@RunWith(RobolectricTestRunner::class)
class BatteryToolTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The battery state as the system broadcasts it (sticky, so a receiver registered later gets it too). */
    private fun battery(level: Int, status: Int = BatteryManager.BATTERY_STATUS_DISCHARGING) {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_PLUGGED, 0).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TEMPERATURE, 281)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"))
        ShadowLooper.idleMainLooper()
    }

    private fun open(destination: Int): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(destination)
        ShadowLooper.idleMainLooper()
        return activity to navHost
    }

    private fun allowWriteSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun Fragment.click(textRes: Int) {
        requireView().withText(getString(textRes))!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachCheckedToggleChangesWhatItNames() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        allowWriteSettings(true)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 200)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        battery(64)
        val (activity, navHost) = open(R.id.batteryFragment)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as BatteryFragment

        fragment.click(R.string.battery_boosting)
        for (toggle in listOf(R.string.battery_bluetooth, R.string.battery_wifi, R.string.battery_autoBrightness, R.string.battery_brightness))
            fragment.click(toggle)
        fragment.click(R.string.battery_optimize)

        assertFalse("Bluetooth off", adapter.isEnabled)
        assertEquals("android.settings.panel.action.INTERNET_CONNECTIVITY", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(160, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(0, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
        // Without the boost toggle the run ends at once: the battery tool is marked done.
        assertTrue((app as AbApplication).pref.contains("battery_warning"))
    }

    @Test
    fun withoutWriteSettingsPermissionABrightnessToggleAsksForItFirst() {
        allowWriteSettings(false)
        battery(64)
        val (activity, navHost) = open(R.id.batteryFragment)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as BatteryFragment
        val brightness = fragment.requireView().withText(fragment.getString(R.string.battery_brightness)) as CheckBox
        fun dialog() = navHost.childFragmentManager.fragments.filterIsInstance<WriteSettingsDialogFragment>().single()

        // Cancelled: nothing opens, and the re-published selection shows the toggle off again.
        fragment.click(R.string.battery_brightness)
        dialog().click(R.string.action_cancel)
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        assertFalse(brightness.isChecked)

        // Allowed: the system screen opens; granted there, the toggle is selected back on the battery screen.
        fragment.click(R.string.battery_brightness)
        dialog().click(R.string.action_allow)
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertFalse(QuickToggle.BRIGHTNESS in fragment.viewModel.selectedTypes)
        allowWriteSettings(true)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertTrue(QuickToggle.BRIGHTNESS in fragment.viewModel.selectedTypes)
    }

    @Test
    fun theBluetoothToggleAsksForTheBluetoothPermissionAndIsSelectedOnceGranted() {
        battery(64)
        val (activity, navHost) = open(R.id.batteryFragment)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as BatteryFragment

        fragment.click(R.string.battery_bluetooth)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
        assertFalse(QuickToggle.BLUETOOTH in fragment.viewModel.selectedTypes)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertTrue(QuickToggle.BLUETOOTH in fragment.viewModel.selectedTypes)
    }

    @Test
    fun batteryInfoShowsTheStateTheSystemBroadcasts() {
        shadowOf(app.getSystemService(BatteryManager::class.java)).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -350_000)
        battery(64)
        val (_, navHost) = open(R.id.batteryFragment)
        val battery = navHost.childFragmentManager.primaryNavigationFragment as BatteryFragment
        assertTrue("64%" in texts(battery.requireView()))
        battery.click(R.string.battery_info)

        val info = navHost.childFragmentManager.primaryNavigationFragment as BatteryInfoFragment
        val shown = texts(info.requireView())
        for (value in listOf(app.getString(R.string.batteryStatus_health_good_value), "3.9", "%.1f°C".format(28.1f), "Li-poly", "1000 mAh", "350 mAh",
                app.getString(R.string.batteryCharging_prediction_To0_title)))
            assertTrue("$value in $shown", value in shown)
        // While charging the row predicts the time until full.
        battery(64, BatteryManager.BATTERY_STATUS_CHARGING)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(app.getString(R.string.batteryCharging_prediction_To0_title) in texts(info.requireView()))
        assertTrue(app.getString(R.string.batteryCharging_prediction_To100_title) in texts(info.requireView()))
    }

    @Test
    fun theRecorderStartedByTheMainServiceWritesRowsThatTheGraphDraws() {
        val day = TimeUnit.DAYS.toMillis(1)
        for ((level, age) in listOf(90 to 31 * day, 80 to 2 * day)) d2_2.d.writableDatabase.insert("battery_state", null,
            ContentValues().apply { put("chargedLevel", level); put("chargingState", 3); put("eventTime", System.currentTimeMillis() - age) })
        NotificationControllerImpl(app).createChannel()
        Robolectric.buildService(MainService::class.java).create().startCommand(0, 1)
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == BatteryService::class.java.name }
        Robolectric.buildService(BatteryService::class.java, start).create().startCommand(0, 1)
        battery(64)
        for (level in 63 downTo 61) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
            battery(level)
        }
        // Four falling levels time one 1% step (the host's wall clock, so only its presence is checked).
        assertTrue(app.getSharedPreferences("settings.xml", Context.MODE_PRIVATE).getString("PREF_TIME_DISCHARGING", "-1")!!.toLong() >= 0)

        val (_, navHost) = open(R.id.batteryInfoFragment)
        val info = navHost.childFragmentManager.primaryNavigationFragment as BatteryInfoFragment
        // No current reading from the battery service: the sysfs fallback finds no file and the table still fills.
        assertTrue(app.getString(R.string.batteryStatus_health_good_value) in texts(info.requireView()))
        (info.binding as FragmentBatteryInfoBinding).graphView.performClick()
        ShadowLooper.idleMainLooper()
        val graph = navHost.childFragmentManager.primaryNavigationFragment as BatteryGraphFragment
        val series = (graph.binding as BatteryGraphBinding).graphView.series.single()
        val drawn = series.getValues(series.lowestValueX, series.highestValueX).asSequence().map { (it as DataPointInterface).y.toInt() }.toList()
        // The month-old row was purged by the recorder; the graph shows three days.
        assertEquals(listOf(80, 64, 63, 62, 61), drawn)
    }

    @Test
    fun aChargerConnectionOpensTheBatteryTool() {
        val service = Robolectric.buildService(BatteryService::class.java).create().get()
        service.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(FeatureType.BATTERY, opened.getSerializableExtra("menuFragmentId"))

        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.batteryFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    @Config(shadows = [ColorSpaceBitmapShadow::class]) // the battery progress screen draws its icon into a Compose bitmap
    fun theOptimisationProgressEndsOnTheBatteryResult() {
        battery(64)
        val (_, navHost) = open(R.id.batteryOptimizationProgressFragment)
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(R.id.bannerResultFragment, entry.destination.id)
        assertEquals(InstrumentType.BATTERY, entry.arguments!!.getSerializable("instrumentType"))
    }

    @Test
    fun theOlderFlowOptimisesOnOpeningWithTheBoostDialog() {
        battery(64)
        val (_, navHost) = open(R.id.homeFragment)
        navHost.navController.navigate(HomeBatteryFragmentAction(true))
        ShadowLooper.idleMainLooper()
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as BatteryFragment
        assertTrue(fragment.parentFragmentManager.fragments.any { it is BoostDialogFragment })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
