/*
 * Decides which instrument warnings are due by comparing a stored millisecond timestamp, kept
 * under each type's key, with that type's interval from ConfigManager. A missing key reads as 0,
 * so a warning never shown is due, and clearWarning removes the key so the warning becomes due
 * again.
 */
package app.instrument

import android.content.SharedPreferences
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.config.ConfigManager

object WarningPrefs {

    val warningKeys = mapOf(
        InstrumentType.BOOST to "boost_warning",
        InstrumentType.JUNK to "junk_warning",
        InstrumentType.BATTERY to "battery_warning"
    )

    fun getDueWarnings(preferences: SharedPreferences): Set<InstrumentType> {
        // The result keeps the map's order: BOOST, JUNK, BATTERY.
        return warningKeys.filter { (type, _) -> shouldShowWarning(preferences, type) }.keys
    }

    fun shouldShowWarning(preferences: SharedPreferences, type: InstrumentType): Boolean {
        val key = warningKeys[type]

        val lastShownTimestamp = preferences.getLong(key, 0L)

        val interval: Long = when (type) {
            InstrumentType.BOOST -> ConfigManager.warningBoosterTimer
            InstrumentType.JUNK -> ConfigManager.warningCleanerTimer
            InstrumentType.BATTERY -> ConfigManager.warningBatteryTimer
        }

        // Example: with an interval of 3600000 and a last-shown time 4000000 ms in the past, the
        // difference is at least the interval, so the warning is due.
        val expired = System.currentTimeMillis() - lastShownTimestamp >= interval
        return expired
    }

    fun clearWarning(preferences: SharedPreferences, type: InstrumentType) {
        preferences.edit()
            .remove(warningKeys[type])
            .apply()
    }
}
