/*
 * Stores a test notification schedule as three preferences, each in its own edit: a trigger time,
 * the period passed in, and a count reset to 0.
 */
package app.ui

import com.galberio.android.main.AbApplication

class TestNotificationScheduler(private val application: AbApplication) :
    PeriodPickedCallback {
    override fun invoke(seconds: Long) {
        val triggerAt = System.currentTimeMillis() + seconds
        application.pref.edit().putLong("time_test_notif", triggerAt).apply()
        application.pref.edit().putLong("period_test_notif", seconds).apply()
        application.pref.edit().putLong("count_test_notif", 0L).apply()
    }
}
