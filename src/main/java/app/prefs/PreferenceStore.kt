package app.prefs

/**
 * The simple preference store interface can get and put preferences.
 */
interface PreferenceStore {
    /**
     * Argument order is default then key, the reverse of put. The default's runtime type picks the
     * getter.
     */
    fun get(defaultValue: Any?, key: String?): Any?
    fun <T> put(key: String?, value: T?)
}
