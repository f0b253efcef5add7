package app.notification

/**
 * Times of the periodic (screen-on) notification, kept in the preference store.
 */
interface NotificationRepository {
    /**
     * Records that a scheduled notification has just been shown.
     */
    fun showScheduledNotification()

    fun saveLastCheckTime(time: Long)

    fun getNotificationPeriodicLastShown(): Long

    fun setNotificationPeriodicLastShown(time: Long)
}
