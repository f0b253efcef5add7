/*
 * Singleton with device battery facts: the lowercase device model, the battery's rated capacity,
 * and timestamps for each charge source. The capacity is read by reflection from the platform's
 * internal power profile and is cached after the first positive read. getSavedTime and saveTime
 * map the same plug-type constants to the same keys in "settings.xml", so a time saved for AC is
 * read back for AC; every other type shares the discharging key.
 */
package app.battery.stats

import android.content.Context
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import app.logging.Logger2
import java.io.File
import java.util.Locale

object DeviceBatteryInfo {
    val deviceModel: String
    var cacheFile: File? = null

    init {
        // Locale.ROOT keeps the lowercasing free of locale-specific rules, such as Turkish dotted
        // i.
        deviceModel = Build.MODEL.lowercase(Locale.ROOT)
    }

    var sdkThreshold = 21

    var enabled: Boolean = true
    var ready: Boolean = true

    var batteryCapacity = 0.0

    /**
     * If the constructor fails, powerProfile stays null, and the reflective call on that null
     * receiver throws and is logged. The capacity then stays 0.0, so the next call tries again.
     */
    fun getBatteryCapacity(context: Context): Double {
        if (batteryCapacity > 0) {
            return batteryCapacity
        }
        var powerProfile: Any? = null
        val powerProfileClass = "com.android.internal.os.PowerProfile"
        try {
            powerProfile =
                Class.forName(powerProfileClass).getConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            Logger2.instance.error(e.toString(), e)
        }
        try {
            val capacity = Class.forName(powerProfileClass).getMethod("getAveragePower", String::class.java)
                .invoke(powerProfile, "battery.capacity")
            batteryCapacity = capacity as Double
        } catch (e: Exception) {
            Logger2.instance.error(e.toString(), e)
        }

        return batteryCapacity
    }

    fun getSavedTime(type: Int, context: Context): Long {
        val preferences: SharedPreferences = context.getSharedPreferences("settings.xml", Context.MODE_PRIVATE)
        val key: String =
            when (type) {
                BatteryManager.BATTERY_PLUGGED_AC -> "PREF_TIME_AC"
                BatteryManager.BATTERY_PLUGGED_USB -> "PREF_TIME_USB"
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> "PREF_TIME_WIRELESS"
                else -> "PREF_TIME_DISCHARGING"
            }

        // The default "-1" makes a missing key return -1; a stored text that is not a number makes
        // toLong throw NumberFormatException.
        val savedTime: String? = preferences.getString(key, "-1")
        return savedTime?.toLong() ?: -1L
    }

    fun saveTime(context: Context, type: Int, time: Long) {
        val preferences: SharedPreferences = context.getSharedPreferences("settings.xml", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        val key: String =
            when (type) {
                BatteryManager.BATTERY_PLUGGED_AC -> "PREF_TIME_AC"
                BatteryManager.BATTERY_PLUGGED_USB -> "PREF_TIME_USB"
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> "PREF_TIME_WIRELESS"
                else -> "PREF_TIME_DISCHARGING"
            }

        editor.putString(key, time.toString())
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }
}
