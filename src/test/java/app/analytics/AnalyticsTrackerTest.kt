package app.analytics

import android.app.Application
import app.analytics3.AnalyticsEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import tenjin.TenjinClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackerTest {
    @Test
    fun tenjinGetsOnlyEventsOfPriorityThreeAndFour() {
        AnalyticsTracker.tenjinClient = TenjinClient(RuntimeEnvironment.getApplication(), "key")
        AnalyticsTracker.logEvent(AnalyticsEvents.dailyOpen)
        AnalyticsTracker.logEvent(AnalyticsEvents.boosterScreenOpened)
        AnalyticsTracker.logEvent(AnalyticsEvents.boosterBoostResultOpened)
        AnalyticsTracker.logEvent(AnalyticsEvents.mainUpdateClicked)
        AnalyticsTracker.tenjinClient = null

        assertEquals(listOf("event daily_open", "event booster_boost_result_opened"), ShadowLog.getLogsForTag("Tenjin").map { it.msg })
    }
}
