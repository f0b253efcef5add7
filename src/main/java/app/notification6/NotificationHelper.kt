/*
 * Collects notification helpers that check whether the main channel can show anything and send
 * push-shown analytics for known destinations.
 */
package app.notification6

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.analytics2.EventTracker
import app.analytics3.AnalyticsEvents
import app.feature.FeatureType
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import notification.NotificationUiModel

object NotificationHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    fun isMainNotificationHidden(notificationManager: NotificationManager): Boolean {
        return runCatching {
            val isEnabled = notificationManager.areNotificationsEnabled()
            if (isEnabled) {
                val channel = notificationManager.getNotificationChannel("channelMain")
                channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE
            } else {
                true // Default value if notifications are disabled entirely
            }
        }.getOrDefault(true) // Default value on any throwable
    }

    /**
     * Runs in two steps, first mapping the destination to a feature and then mapping the feature
     * to an event. Any destination other than boosting, junk or battery logs nothing, and the
     * event carries the model's id as push_id.
     */
    fun NotificationUiModel.reportPushEvent(analyticRepo: EventTracker) {
        val feature = when (destinationId) {
            R.id.boostingFragment -> FeatureType.BOOST
            R.id.junkFragment -> FeatureType.JUNK
            R.id.batteryFragment -> FeatureType.BATTERY
            else -> null
        }

        if (feature != null) {
            val eventName = when (feature) {
                FeatureType.BOOST -> AnalyticsEvents.boosterPushShowed
                FeatureType.JUNK -> AnalyticsEvents.cleanerPushShowed
                FeatureType.BATTERY -> AnalyticsEvents.batteryPushShowed
            }
            analyticRepo.logEventWithPairs(eventName, "push_id" to id)
        }
    }
}
