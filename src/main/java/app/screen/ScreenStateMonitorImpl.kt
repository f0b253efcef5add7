/*
 * Watches screen state through a broadcast receiver that is created on first use and calls the
 * stored callback when the screen turns on. Call register before events are expected and
 * unregister afterwards. isScreenOn queries the displays directly and does not depend on
 * registration.
 */
package app.screen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.view.Display
import notification.manager.ReleaseAction

class ScreenStateMonitorImpl(private val context: Context) : ScreenStateMonitor {

    private val _receiver = lazy { ScreenOnReceiver(this) }

    private val receiver by _receiver

    var callback: (() -> Unit)? = null

    override fun register() {
        context.registerReceiver(
            /* receiver = */ receiver,
            /* filter = */ IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        )
    }

    override fun setListener(listener: ReleaseAction) {
        callback = listener
    }

    override fun isScreenOn(): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        // Returns false if the display service is unavailable or if no display reports STATE_ON.
        return displayManager?.displays?.any { it.state == Display.STATE_ON } == true
    }

    override fun unregister() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, and
        // runCatching swallows it, so unregister can be called more than once. The callback is
        // cleared in every case.
        runCatching { context.unregisterReceiver(receiver) }
        callback = null
    }
}
