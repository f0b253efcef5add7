package app.notification2

import android.app.Notification

/**
 * The main ongoing notification (channel "channelMain") that shows the battery temperature.
 */
interface NotificationController {
    /**
     * True when the main notification cannot be seen: notifications off or channelMain blocked.
     */
    fun isMainNotificationHidden(): Boolean

    fun createChannel()

    fun buildNotification(temperature: Float): Notification

    fun showNotification(temperature: Float)

    fun cancelNotification()
}
