package app.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import battery.BatteryInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryMonitorTest {
    @Test
    fun batteryChangedBroadcastReachesTheListenerAsBatteryInfo() {
        val context = RuntimeEnvironment.getApplication()
        var received: BatteryInfo? = null
        BatteryMonitor(context).start { received = it }

        context.sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 253)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            BatteryInfo(42, true, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 4123, 253, "Li-ion"),
            received
        )
    }
}
