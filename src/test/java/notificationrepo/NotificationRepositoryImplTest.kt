package notificationrepo

import android.app.Application
import app.prefs.SharedPreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryImplTest {
    @Test
    fun scheduledShowRecordsTheLastShownTime() {
        val store = SharedPreferenceStore(RuntimeEnvironment.getApplication())
        assertEquals(0L, NotificationRepositoryImpl(store).getNotificationPeriodicLastShown())

        val before = System.currentTimeMillis()
        NotificationRepositoryImpl(store).showScheduledNotification()

        assertTrue(NotificationRepositoryImpl(store).getNotificationPeriodicLastShown() >= before)
    }
}
