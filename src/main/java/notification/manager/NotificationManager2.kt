package notification.manager

import android.app.Notification

/**
 * In NotificationManagerImpl, scheduleNext cancels the periodic notification, and cancelScheduled
 * drops queued alarm messages and the alarm callback.
 */
interface NotificationManager2 {

    /**
     * Initialize notification work.
     * */
    fun init()

    /**
     * Release notification
     * */
    fun release()

    /**
     * Check notification status.
     */
    fun isActive(): Boolean

    /**
     * Creates notification object based on temperature.
     */
    fun createNotification(): Notification

    /**
     * Cancel next notification.
     */
    fun cancelScheduled()

    /**
     * Cancel periodic notification.
     */
    fun scheduleNext()

    /**
     * Show notification.
     */
    fun showNotification()

}
