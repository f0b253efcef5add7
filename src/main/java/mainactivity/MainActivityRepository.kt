package mainactivity

/**
 * Time the main screen was first opened, the start of the usage-day counters.
 */
interface MainActivityRepository {
    fun getMainActivityTime(): Long

    /** True until markFirstLaunchTracked is called on this install. */
    fun isFirstLaunch(): Boolean

    fun markFirstLaunchTracked()
}
