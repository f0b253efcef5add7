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

    private companion object {
        const val KEY_MAIN_ACTIVITY_TIME = "main_activity_time"
    }
}
