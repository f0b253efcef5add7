package logging

import timber.log.Timber

/**
 * Error lines of the helpers; they go to the Timber trees (AbLogger in the app).
 */
object ErrorLog {
    @JvmStatic
    fun logMessage(message: String) = Timber.e(message)

    @JvmStatic
    fun logException(e: Throwable) = Timber.e(e)
}
