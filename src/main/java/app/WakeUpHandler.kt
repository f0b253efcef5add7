package app

import android.content.Context
import timber.log.Timber

/**
 * Told by WakeUpManager each time the app binds WakeUpService.
 */
class WakeUpHandler(private val context: Context) {
    fun onBind() {
        Timber.i("Binding WakeUpService of ${context.packageName}")
    }
}
