package app.battery4

import android.app.Application
import android.os.Looper
import app.analytics2.EventTracker
import app.analytics3.AnalyticsEvent
import app.battery2.BatteryInfoSource
import app.instrument2.InstrumentChecker
import app.permission.PermissionChecker
import battery.QuickToggle
import com.galberio.android.battery.battery.BatteryViewModel
import com.galberio.android.instrument.InstrumentType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptimizeCoroutineTest {
    @Test
    fun checkedWifiIsSwitchedOffThenTheBatteryInstrumentIsMarkedAndTheSelectionResets() {
        val viewModel = BatteryViewModel(
            object : PermissionChecker {
                override fun isPermissionGranted() = true
                override fun canRequestPermission() = true
                override fun isPermissionBlocked() = false
            },
            object : EventTracker {
                override fun logEvent(event: AnalyticsEvent) {}
                override fun logEventWithParams(event: AnalyticsEvent, params: Map<String, Any?>) {}
                override fun logEventWithPairs(event: AnalyticsEvent, pair: Pair<String, Any?>) {}
                override fun setUserProperty(value: Any?, name: String) {}
            },
            object : InstrumentChecker {
                override fun isInstrumentEnabled(instrumentType: InstrumentType) = false
            },
            object : BatteryInfoSource {
                override fun getBatteryCapacity() = 0.0
                override fun getPropertyValue(id: Int) = -1L
                override fun getHealthText(id: Int) = ""
                override fun getCurrentNow() = 0.0
            }
        )
        viewModel.onCheckBoxAction(false, QuickToggle.BOOSTING)
        viewModel.onCheckBoxAction(true, QuickToggle.WIFI)

        val heard = mutableListOf<String>()
        runBlocking {
            val collectors = listOf(
                launch(start = CoroutineStart.UNDISPATCHED) { viewModel.boostDialogFlow.collect { heard += "boost dialog" } },
                launch(start = CoroutineStart.UNDISPATCHED) { viewModel.wifiDisableFlow.collect { heard += "wifi off" } },
                launch(start = CoroutineStart.UNDISPATCHED) { viewModel.batteryInstrumentFlow.collect { heard += "battery instrument" } },
            )
            OptimizeCoroutine(viewModel).run()
            yield()
            collectors.forEach { it.cancel() }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("wifi off", "battery instrument"), heard)
        assertEquals(setOf(QuickToggle.BOOSTING), viewModel.selectedTypesLiveData.value)
    }
}
