/*
 * Runs the owner's current callback on screen-on broadcasts only. Screen-off and user-present
 * broadcasts are ignored.
 */
package app.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenOnReceiver(
    private val owner: ScreenStateMonitorImpl
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_ON) {
            owner.callback?.invoke()
        }
    }
}
