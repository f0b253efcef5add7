package usage

/**
 * Counts of tool use and app opens, reported to analytics.
 */
interface ActionRepository {
    /** An app open: daily-open and days-of-use events. */
    fun update()

    fun recordBoost()

    fun recordJunk()

    fun recordBattery()
}
