package referrer

import android.app.Application
import app.di.AppContainer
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
    fun withoutThePlayStoreTheSessionStoreHandsFeatureNotSupportedOn() {
        val session = AppContainer(RuntimeEnvironment.getApplication()).sessionStore.value
        val states = ArrayList<ReferrerState>()
        session.listener = object : ReferrerStateHandler {
            override fun dispatch(state: ReferrerState) { states.add(state) }
        }

        session.battery.startConnection(session.callback)

        assertEquals(listOf<ReferrerState>(ReferrerState.FeatureNotSupported), states)
    }
}
