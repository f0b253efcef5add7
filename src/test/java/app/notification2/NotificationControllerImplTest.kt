package app.notification2

import android.app.Application
import android.app.NotificationManager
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
class NotificationControllerImplTest {
    @Test
    fun temperatureNotificationIsPostedOnMainChannelOnlyOnceItExists() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val controller = NotificationControllerImpl(context)

        controller.showNotification(31.2f)
        assertEquals(0, shadowOf(manager).allNotifications.size)

        controller.createChannel()
        controller.showNotification(31.2f)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("channelMain", posted.channelId)
        assertEquals(String.format("%.1f °C", 31.2f), shadowOf(posted).contentText)
    }
}
