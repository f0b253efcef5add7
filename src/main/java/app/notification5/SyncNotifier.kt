/*
 * Posts a periodic sync-test notification, using shared preferences as counters across calls. Each
 * call with a positive period counts one sync. Once the current time reaches the stored
 * next-notify time, it posts a notification showing the notification and sync counts. It then
 * resets the sync counter, saves the notification count and schedules the next time at now plus
 * the period.
 */
package app.notification5

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.AbApplication
import com.galberio.android.notification.receiver.NotificationCanceledReceiver

class SyncNotifier {

    private val app = AbApplication.getInstance()
    private val prefs = app.pref

    fun postSyncTestNotification() {
        val periodTestNotif = app.pref.getLong("period_test_notif", 0)
        // A period of zero or less, including the default when none is stored, turns off all
        // counting and notifying.
        if (periodTestNotif > 0) {

            val curTime = System.currentTimeMillis()
            var countTestSync = prefs.getLong("count_of_test_syncs", 0)
            countTestSync++
            prefs.edit().putLong("count_of_test_syncs", countTestSync).apply()

            // With no stored time, the Long.MAX_VALUE default makes the difference negative, so
            // nothing is posted until a time is stored.
            val timeToNotify = curTime - prefs.getLong(
                "time_test_notif",
                Long.MAX_VALUE
            )
            // For example, with a stored time of 1000 and a period of 500, a call at 1200 posts,
            // and the next time becomes 1700.
            if (timeToNotify >= 0) {

                var countTestNotif = prefs.getLong("count_test_notif", 0)
                countTestNotif++


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Any failure while creating the channel is ignored, and the notification is
                    // still built for "channelSync".
                    runCatching {
                        (app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(
                            NotificationChannel(
                                "channelSync",
                                app.getString(R.string.title_sync),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                        )
                    }
                }
                // building
                val notification = NotificationCompat.Builder(app, "channelSync")
                    .setSmallIcon(R.drawable.ic_notification_app)
                    .setContentTitle("Sync notification")
                    .setContentText("Notification: $countTestNotif; Syncs count: $countTestSync")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setDeleteIntent(NotificationCanceledReceiver.PendingIntentFactory.createCancelIntent(app))
                    .setAutoCancel(true)

                // showing to user
                runCatching {
                    (app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(
                        10213,
                        notification.build()
                    )
                }

                // The sync count restarts from zero after each posted notification, while the
                // notification count keeps growing.
                prefs.edit().putLong("count_of_test_syncs", 0).apply()
                prefs.edit().putLong("count_test_notif", countTestNotif).apply()
                app.pref.edit()
                    .putLong(
                        "time_test_notif",
                        curTime + periodTestNotif
                    ).apply()
            }
        }
    }
}
