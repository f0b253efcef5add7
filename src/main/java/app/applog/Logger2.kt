package app.applog

import timber.log.Timber

/**
 * The app's log as MainActivity writes it (start line, debug dumps): handed on to Timber, whose
 * AbLogger tree fills the log screen and the log panel.
 */
object Logger2 {
    fun debug(text: String) = Timber.d(text)

    fun info(text: String) = Timber.i(text)

    fun error(text: String, e: Throwable?) = Timber.e(e, text)
}
