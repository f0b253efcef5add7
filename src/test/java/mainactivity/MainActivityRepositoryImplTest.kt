package mainactivity

import android.app.Application
import app.prefs.SharedPreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityRepositoryImplTest {
    @Test
    fun firstMainActivityTimeIsKept() {
        val store = SharedPreferenceStore(RuntimeEnvironment.getApplication())
        val first = MainActivityRepositoryImpl(store).getMainActivityTime()
        Thread.sleep(5)
        assertEquals(first, MainActivityRepositoryImpl(store).getMainActivityTime())
    }
}
