package mainactivity

import app.prefs.PreferenceStore

class MainActivityRepositoryImpl(private val prefs: PreferenceStore) : MainActivityRepository {
    /**
     * The first read stores the current time, so later reads return that first time.
     */
    override fun getMainActivityTime(): Long {
        val saved = prefs.get(0L, KEY_MAIN_ACTIVITY_TIME) as Long
        if (saved != 0L) return saved
        val now = System.currentTimeMillis()
        prefs.put(KEY_MAIN_ACTIVITY_TIME, now)
        return now
    }

    override fun isFirstLaunch(): Boolean = prefs.get(true, KEY_FIRST_LAUNCH) as Boolean

    override fun markFirstLaunchTracked() {
        prefs.put(KEY_FIRST_LAUNCH, false)
    }

    private companion object {
        const val KEY_MAIN_ACTIVITY_TIME = "main_activity_time"
        const val KEY_FIRST_LAUNCH = "first_launch"
    }
}
