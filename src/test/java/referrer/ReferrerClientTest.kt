package referrer

import android.app.Application
import app.di.AppContainer
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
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
    fun withoutThePlayStoreTheSessionStoreHandsFeatureNotSupportedOnAndEachOtherSetupAnswerToo() {
        val session = AppContainer(RuntimeEnvironment.getApplication()).sessionStore.value
        val states = ArrayList<ReferrerState>()
        session.listener = object : ReferrerStateHandler {
            override fun dispatch(state: ReferrerState) { states.add(state) }
        }

        session.battery.startConnection(session.callback)

        assertEquals(listOf<ReferrerState>(ReferrerState.FeatureNotSupported), states)

        // The setup's other answers are handed on too.
        states.clear()
        val serviceListener = ReferrerServiceListener(session.battery, session.callback)

        for (code in listOf(InstallReferrerResponse.DEVELOPER_ERROR, InstallReferrerResponse.SERVICE_DISCONNECTED, InstallReferrerResponse.PERMISSION_ERROR)) {
            serviceListener.onInstallReferrerSetupFinished(code)
        }

        assertEquals(listOf(ReferrerState.DeveloperError, ReferrerState.ConnectionFailed, ReferrerState.OtherError), states)
    }
}
