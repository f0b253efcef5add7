package app.batterygraph.flow

import android.app.Application
import android.content.ContentValues
import app.battery3.BatteryReader
import app.storage2.AppDatabaseHelper
import com.galberio.android.battery.graph.BatteryGraphViewModel
import com.onesignal.d2_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitLoadContinuationTest {
    @Test
    fun graphGetsTheLastThreeDaysOfBatteryStatesOldestFirst() {
        val context = RuntimeEnvironment.getApplication()
        d2_2.d = AppDatabaseHelper(context)
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        for ((level, time) in listOf(60 to now - 1000L, 10 to now - 4 * day, 50 to now - day)) {
            d2_2.d.writableDatabase.insert("battery_state", null, ContentValues().apply {
                put("chargedLevel", level)
                put("chargingState", 2)
                put("eventTime", time)
            })
        }
        val viewModel = BatteryGraphViewModel(BatteryReader(context))

        val history = runBlocking {
            val collected = async(start = CoroutineStart.UNDISPATCHED) { viewModel.historyEvents.first() }
            initLoadContinuation(viewModel)
            collected.await()
        }

        assertEquals(listOf(50 to now - day, 60 to now - 1000L), history.map { it.sampleCount to it.durationNanos })
    }
}
