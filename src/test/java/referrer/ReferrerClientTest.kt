package referrer

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferrerClientTest {
    @Test
    fun withoutThePlayStoreTheSetupReportsFeatureNotSupported() {
        val states = ArrayList<ReferrerState>()
        val listener = object : BatteryCallback {
            override fun dispatchState(state: ReferrerState) { states.add(state) }
            override fun dispatchEvent(event: ReferrerEvent) {}
        }

        ReferrerClient(RuntimeEnvironment.getApplication()).startConnection(listener)

        assertEquals(listOf<ReferrerState>(ReferrerState.FeatureNotSupported), states)
    }
}
