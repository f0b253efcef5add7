/*
 * Persists a Locale in private SharedPreferences as a JSON string holding its language, country
 * and variant. It returns defaultLocale when no stored string exists or the string is blank.
 */
package app.locale

import android.content.Context

import java.util.Locale

import org.json.JSONObject

class SharedPrefsLocaleStore(
    context: Context,
    val defaultLocale: Locale
) : LocaleStore {
    /**
     * The file name and mode are fixed, so every instance reads and writes the same stored value.
     */
    private val preferences = context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE)

    override var locale: Locale
        get() = if (!preferences.getString(KEY_LANGUAGE, null).isNullOrBlank()) {
            // A stored string that is not valid JSON, or lacks one of the three keys, makes this
            // getter throw JSONException.
            val localeJson = JSONObject(preferences.getString(KEY_LANGUAGE, null)!!)
            Locale(
                localeJson.getString(KEY_LANGUAGE_NAME),
                localeJson.getString(KEY_COUNTRY),
                localeJson.getString(
                    KEY_VARIANT
                )
            )
        } else defaultLocale
        set(value) {
            val jsonObject = JSONObject()
            jsonObject.put(
                KEY_LANGUAGE_NAME,
                value.language
            )
            jsonObject.put(KEY_COUNTRY, value.country)
            jsonObject.put(KEY_VARIANT, value.variant)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate read already sees the new locale.
            preferences.edit().putString(KEY_LANGUAGE, jsonObject.toString()).apply()
        }

    companion object {
        private const val KEY_LANGUAGE = "language_key"
        private const val KEY_LANGUAGE_NAME = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_VARIANT = "variant"
    }
}
