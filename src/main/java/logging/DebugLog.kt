package logging

import timber.log.Timber

/**
 * Tagged log lines of the attribution tracker; they go to the Timber trees (AbLogger in the app).
 * d, debug and log are all debug level.
 */
object DebugLog {
    @JvmStatic
    fun d(tag: String?, message: String?) = debug(tag, message)

    @JvmStatic
    fun log(tag: String?, message: String?) = debug(tag, message)

    @JvmStatic
    fun debug(tag: String?, message: String?) = Timber.tag(tag ?: "").d(message)

    @JvmStatic
    fun info(tag: String?, message: String?) = Timber.tag(tag ?: "").i(message)

    @JvmStatic
    fun error(tag: String?, message: String?) = Timber.tag(tag ?: "").e(message)
}
