package boostrepo

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoostRepositoryImplTest {
    @Test
    fun memoryInfoComesFromActivityManager() {
        val context = RuntimeEnvironment.getApplication()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 8_000L
            availMem = 2_000L
        })

        val memory = BoostRepositoryImpl(context).getMemoryInfo()

        assertEquals(8_000L, memory.totalMemory)
        assertEquals(6_000L, memory.usedMemory)
        assertEquals(75f, memory.usedPercent, 0.01f)
    }
}
