/*
 * A process-wide logger that drops messages above the mutable level, which is Error by default,
 * and writes the rest to Android Log. Every public method and short alias ends in the private log
 * method; info, debug, d and f never pass a throwable.
 */
package app.logging

import android.util.Log
import settings.LogLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Logger2 {

    private const val PLATFORM = "Native"

    const val TAG = "DevToDev"

    var level: LogLevel = LogLevel.Error

    var prefix = ""

    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)

    private fun log(level: LogLevel, text: String, e: Throwable? = null) {
        if (level > this.level) {
            return
        }
        if (PLATFORM == "Native") {
            // The tag is the current time plus the prefix, e.g. "2020/01/31 09:05:00 [DevToDev] "
            // when prefix is empty. SimpleDateFormat is not thread-safe, so formatting is
            // synchronized on it.
            val tag = "${synchronized(dateFormat) { dateFormat.format(Date()) }} [DevToDev$prefix] "
            when (level) {
                LogLevel.Error -> Log.e(tag, text, e)
                LogLevel.Warning -> Log.w(tag, text, e)
                LogLevel.Info -> Log.i(tag, text, e)
                LogLevel.Debug -> Log.d(tag, text, e)
                else -> {}
            }
        }
    }

    @JvmStatic fun error(text: String, e: Throwable? = null) = log(LogLevel.Error, text, e)

    /**
     * The throwable's toString() becomes the message text.
     */
    fun error(e: Throwable) = error(e.toString(), e)

    fun warning(text: String, e: Throwable? = null) = log(LogLevel.Warning, text, e)

    fun info(text: String) = log(LogLevel.Info, text)

    fun debug(text: String) = log(LogLevel.Debug, text)

    /**
     * Debug-level message; with args, text is a String.format pattern.
     */
    fun log(text: String, vararg args: Any?) = debug(if (args.isEmpty()) text else String.format(text, *args))

    fun d(text: String) = debug(text)

    fun f(text: String) = debug(text)

    fun e(text: String, e: Throwable?) = error(text, e)

    /**
     * Both instance and logger return this same object.
     */
    val instance: Logger2 get() = this

    val logger: Logger2 get() = this
}
