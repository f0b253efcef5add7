package app.callback

import android.app.Application
import android.os.Looper
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsEvents
import app.analytics2.EventTracker
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.noOp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionHandledCoroutineTest {
    @Test
    fun skippedPermissionIsReportedBeforeTheScanGoesOn() {
        val logged = mutableListOf<AnalyticsEvent>()
        val tracker = object : EventTracker {
            override fun logEvent(event: AnalyticsEvent) { logged += event }
            override fun logEventWithParams(event: AnalyticsEvent, params: Map<String, Any?>) { logged += event }
            override fun logEventWithPairs(event: AnalyticsEvent, pair: Pair<String, Any?>) { logged += event }
            override fun setUserProperty(value: Any?, name: String) = Unit
        }
        val viewModel = OnBoardingAnalyzeViewModel(tracker, noOp())
        logged.clear()

        viewModel.permissionHandled(4)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AnalyticsEvents.obPermissionSkipped, AnalyticsEvents.obImprovingClicked), logged)
    }
}
