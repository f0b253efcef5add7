/*
 * Reads and writes the app's default SharedPreferences. The runtime type of the value or default
 * picks the typed call. put saves through apply and does not wait for disk.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class SharedPreferenceStore(context: Context) :
    PreferenceStore {
    @JvmField
    val prefs: SharedPreferences

    init {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun <T> put(key: String?, value: T?) {
        val editor = prefs.edit()
        // Null and types not listed here match no branch, so nothing is written, though apply
        // still runs.
        when (value) {
            is String -> editor.putString(key, value as String?)
            is Int -> editor.putInt(key, (value as Int?)!!)
            is Long -> editor.putLong(key, (value as Long?)!!)
            is Float -> editor.putFloat(key, (value as Float?)!!)
            is Boolean -> editor.putBoolean(key, (value as Boolean?)!!)
        }
        editor.apply()
    }

    override fun get(defaultValue: Any?, key: String?): Any? {
        // For example, a default of 5 reads with getInt, so a key stored as a Long would throw
        // ClassCastException.
        when (defaultValue) {
            is String -> return prefs.getString(key, defaultValue as String?)
            is Int -> return prefs.getInt(key, (defaultValue as Int?)!!)
            is Long -> return prefs.getLong(key, (defaultValue as Long?)!!)
            is Float -> return prefs.getFloat(key, (defaultValue as Float?)!!)
            is Boolean -> return prefs.getBoolean(key, (defaultValue as Boolean?)!!)
        }
        // Reached when the default is null or of an unlisted type, whatever the key holds.
        return null
    }
}
