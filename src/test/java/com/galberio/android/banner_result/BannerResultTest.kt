package com.galberio.android.banner_result

import android.app.ActivityManager
import android.text.format.Formatter
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.BannerResultBinding
import app.ui.binding.BannerResultBindingBase
import boosting.BannerResultAction
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The result screen that a finished tool opens: its figure, and the next tool it recommends. */
@RunWith(RobolectricTestRunner::class)
class BannerResultTest {
    private val app = RuntimeEnvironment.getApplication() as AbApplication
    private lateinit var navHost: NavHostFragment

    /** Opens the result screen as a finished [tool] does, the tools in [done] having run just before. */
    private fun resultOf(tool: InstrumentType, size: Long, vararg done: String): BannerResultBindingBase {
        app.pref.edit().clear().commit()
        done.forEach { app.pref.edit().putLong(it, System.currentTimeMillis()).commit() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(BannerResultAction(tool, size))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return (navHost.childFragmentManager.primaryNavigationFragment as BannerResultFragment).binding as BannerResultBindingBase
    }

    private fun openRecommended(binding: BannerResultBindingBase): Int {
        binding.instrumentButton.performClick()
        // Read at once: Robolectric runs the opened tool's animations without delay.
        return navHost.navController.currentDestination!!.id
    }

    @Test
    fun afterTheJunkCleanItShowsTheSizeCleanedAndItsButtonOpensTheRecommendedBoost() {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000; availMem = 1_000_000_000 })
        val binding = resultOf(InstrumentType.JUNK, 5_000_000)

        assertEquals(Formatter.formatShortFileSize(app, 5_000_000), binding.sizeText.text.toString())
        assertEquals(View.VISIBLE, binding.instrumentLayout.visibility)
        assertEquals(app.getString(R.string.used_percent_of_memory, 75), binding.titleText.text.toString())
        assertEquals(R.id.boostingFragment, openRecommended(binding))
    }

    @Test
    fun itRecommendsTheFirstToolStillDueAndOpensItsScreen() {
        // Battery done, boost done: junk is recommended, and its button starts the cache scan.
        var binding = resultOf(InstrumentType.BATTERY, 0, "boost_warning")
        assertEquals(app.getString(R.string.charger_battery_successfully), (binding as BannerResultBinding).resultText.text.toString())
        assertEquals(app.getString(R.string.found_junk_files), binding.titleText.text.toString())
        assertEquals(R.id.junkScanCleanFragment, openRecommended(binding))

        // Boost done, junk done: the battery tool is recommended.
        binding = resultOf(InstrumentType.BOOST, 1_000, "junk_warning")
        assertEquals(R.id.batteryFragment, openRecommended(binding))

        // Nothing left to do: no recommendation.
        binding = resultOf(InstrumentType.JUNK, 1_000, "boost_warning", "battery_warning")
        assertEquals(View.GONE, binding.instrumentLayout.visibility)

        // With the new battery flow, the battery tool opens as its optimisation progress.
        ConfigManager.isNewBatteryFlow = true
        try {
            binding = resultOf(InstrumentType.BOOST, 1_000, "junk_warning")
            assertEquals(R.id.batteryOptimizationProgressFragment, openRecommended(binding))
        } finally {
            ConfigManager.isNewBatteryFlow = false
        }
    }
}
