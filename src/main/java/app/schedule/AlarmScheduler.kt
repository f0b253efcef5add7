/*
 * Turns "HH:mm" strings into today's times and fires one main-thread callback at each upcoming
 * time. When a callback fires, it calls schedule again with the same list, so the chain moves to
 * the next time. Once every time is past, nothing more is posted until schedule is called again.
 */
package app.schedule

import android.os.Handler
import android.os.Looper
import app.notification.NotificationRepository
import config.ConfigReader
import java.util.Calendar
import java.util.Date

class AlarmScheduler(
    val configRepo: ConfigReader,
    val notificationRepo: NotificationRepository,
) : AlarmSchedulerContract {

    /**
     * Shows the notification and tells whether it was shown; while null, nothing is shown.
     */
    var enabledProvider: (() -> Boolean)? = null
    val handler = Handler(Looper.getMainLooper())

    /** Posts a callback for the earliest of [times] that is still ahead. */
    override fun schedule(times: List<Date>) {
        // A null token removes every pending callback, so calling schedule again never stacks a
        // second chain.
        handler.removeCallbacksAndMessages(null)
        val upcoming = futureTimes(times).toMutableList()
        if (upcoming.isNotEmpty()) {
            val delay = upcoming.first().time - System.currentTimeMillis()
            handler.postDelayed(
                {
                    if (enabledProvider?.invoke() == true) {
                        notificationRepo.showScheduledNotification()
                    }
                    // The time that just fired is no longer ahead, so this call posts the next
                    // one.
                    schedule(times)
                },
                delay,
            )
        }
    }

    companion object {

        internal fun parseTimes(rawTimes: LinkedHashSet<String>): List<Date> =
            rawTimes.mapNotNull { raw ->
                val parts = raw.split(":")
                // An entry whose hour is missing, not a number, or outside 0..23 is dropped. A bad
                // or missing minute becomes 0, so "9" and "9:75" both give 09:00 and "25:10" is
                // skipped.
                val hour = runCatching { parts.firstOrNull()?.toInt() }.getOrNull() ?: return@mapNotNull null
                if (hour !in 0..23) return@mapNotNull null
                val minute = runCatching { parts.getOrNull(1)?.toInt() }.getOrNull()
                    ?.takeIf { it in 0..59 } ?: 0
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
            }.sorted()

        internal fun futureTimes(sorted: List<Date>): List<Date> {
            val now = Calendar.getInstance().time
            // This relies on ascending order. For example, with 08:00, 12:00 and 20:00 and the
            // time now 10:00, one entry is earlier, so 12:00 and 20:00 are kept.
            val drop = sorted.count { now.after(it) }
            return sorted.drop(drop)
        }
    }
}
