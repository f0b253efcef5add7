package notificationrepo

import app.notification.NotificationRepository
import app.prefs.PreferenceStore

class NotificationRepositoryImpl(private val prefs: PreferenceStore) : NotificationRepository {
    override fun showScheduledNotification() {
        setNotificationPeriodicLastShown(System.currentTimeMillis())
    }

    override fun saveLastCheckTime(time: Long) {
        prefs.put(KEY_LAST_CHECK, time)
    }

    override fun getNotificationPeriodicLastShown(): Long = prefs.get(0L, KEY_LAST_SHOWN) as Long

    override fun setNotificationPeriodicLastShown(time: Long) {
        prefs.put(KEY_LAST_SHOWN, time)
    }

    private companion object {
        const val KEY_LAST_SHOWN = "notification_periodic_last_shown"
        const val KEY_LAST_CHECK = "notification_last_check_time"
    }
}
