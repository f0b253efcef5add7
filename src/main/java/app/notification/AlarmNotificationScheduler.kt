/*
 * Sets a single wakeup alarm that broadcasts to NotificationAlarmReceiver at the next configured
 * notification time. schedule splits the configured times on semicolons, parses them through
 * AlarmScheduler, and picks the first time still ahead. If none is ahead, it uses the first parsed
 * time moved one day forward. It then replaces any pending alarm with that time. schedule and
 * cancel build equal PendingIntents, with the same request code and receiver, so cancel removes
 * what schedule set.
 */
package app.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.schedule.AlarmScheduler
import app.schedule.AlarmSchedulerContract
import com.galberio.android.notification.receiver.NotificationAlarmReceiver
import app.logging.Logger2
import java.util.Calendar
import java.util.Date

class AlarmNotificationScheduler(
    private val context: Context,
    private val preferences: AlarmSchedulerContract,
) : NotificationScheduler {
    override fun schedule() {
        // Throws ClassCastException unless preferences is an AlarmScheduler. The set drops repeated
        // time entries.
        val times = (preferences as AlarmScheduler).configRepo.getNotificationShowTimes()
            .split(";")
            .toCollection(LinkedHashSet())
            .let { AlarmScheduler.parseTimes(it).toMutableList() }
        // futureTimes is given a separate copy, so the list it reads is not the one being appended
        // to.
        val variants = arrayListOf<Date>()
        variants.addAll(times)
        times.addAll(AlarmScheduler.futureTimes(variants))
        val futureTimes = AlarmScheduler.futureTimes(times)
        // If the config yields no parsed times at all, futureTime stays null and no alarm is set
        // or cancelled.
        val futureTime = if (futureTimes.isEmpty()) {
            if (times.isEmpty()) null
            // Otherwise the earliest parsed time, tomorrow
            else Calendar.getInstance().apply {
                time = times.first()
                add(Calendar.DATE, 1)
            }.time
        } else futureTimes.first()
        if (futureTime != null) {
            Logger2.log("schedule notification with alarm $futureTime")
            ContextCompat
                .getSystemService(context, AlarmManager::class.java)
                ?.apply {
                    val pendingIntent = createPendingIntent()
                    // Clears any alarm tied to an equal PendingIntent before setting the new one,
                    // so at most one such alarm is pending.
                    cancel(pendingIntent)
                    set(
                        AlarmManager.RTC_WAKEUP,
                        futureTime.time,
                        pendingIntent
                    )
                }
        }
    }

    /**
     * FLAG_IMMUTABLE is added only from API 23, where it exists. FLAG_UPDATE_CURRENT makes
     * repeated calls reuse the same PendingIntent for request code 75436.
     */
    private fun createPendingIntent() = PendingIntent.getBroadcast(
        context,
        75436,
        Intent(context, NotificationAlarmReceiver::class.java),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE
            or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
    )

    override fun cancel() {
        Logger2.log("cancel scheduling notification with alarm")
        ContextCompat
            .getSystemService(context, AlarmManager::class.java)
            ?.cancel(createPendingIntent())
    }
}
