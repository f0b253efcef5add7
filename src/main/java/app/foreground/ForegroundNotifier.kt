package app.foreground

import android.content.Context
import app.logging.Logger2

/**
 * Tells that the application came to the foreground (SdkController posts it on each activity start).
 */
class ForegroundNotifier(private val context: Context) {
    fun notifyForeground() {
        Logger2.debug("Foreground: ${context.packageName}")
    }
}
