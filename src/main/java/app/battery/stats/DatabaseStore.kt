/*
 * Gives each store its own LocalDatabase and a shared three-day length in milliseconds.
 */
package app.battery.stats

import java.util.concurrent.TimeUnit

class DatabaseStore {
    val database: LocalDatabase = LocalDatabase()

    companion object {
        @JvmField
        val threeDaysMillis = TimeUnit.DAYS.toMillis(3)
    }
}
