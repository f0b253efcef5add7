package app.splash.coroutines

import android.app.Application
import app.settings.ads.AdsShowCondition
import app.settings.ads.TrackerCallback
import com.galberio.android.splash.SplashViewModel
import config.ConfigReaderImpl
import consent.AgreementStore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.NetworkAvailability
import notificationflow.NotificationFlow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.noOp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdInitCoroutineTest {
    @Test
    fun readyAdWithoutConsentLeadsToTheAgreement() = runBlocking {
        var flowStarted = false
        val viewModel = SplashViewModel(
            splashRepository = noOp<NetworkAvailability>(),
            analyticRepo = noOp(),
            configRepo = ConfigReaderImpl(),
            agreementRepo = object : AgreementStore {
                override fun setAgreed(agreed: Boolean) = Unit
                override fun isAgreed() = false
            },
            notificationFlow = object : NotificationFlow {
                override fun start() { flowStarted = true }
            },
            isStartScanNeeded = noOp<AdsShowCondition>(),
            startScanShown = noOp<TrackerCallback>(),
        )
        viewModel.startTime = System.currentTimeMillis()
        val toAgreement = async(start = CoroutineStart.UNDISPATCHED) { viewModel.mainState.first() }

        SplashAdInitCoroutine(viewModel, isReady = true).run()

        toAgreement.await()
        assertFalse(flowStarted)
    }
}
