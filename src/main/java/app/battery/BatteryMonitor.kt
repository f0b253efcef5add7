/*
 * Turns the system's battery-changed broadcasts into BatteryInfo values passed to a callback.
 * start stores the callback and registers an inner receiver for ACTION_BATTERY_CHANGED. On each
 * broadcast the receiver reads the intent extras and hands a BatteryInfo to whatever is in the
 * outer listener field at that moment, so reassigning listener redirects later updates.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import battery.BatteryInfo

class BatteryMonitor(val context: Context) {

    var listener: ((BatteryInfo) -> Unit)? = null
    var receiver: BatteryReceiver? = null

    fun start(listener: (BatteryInfo) -> Unit) {
        this.listener = listener
        receiver = BatteryReceiver().also {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the latest
            // battery state soon after registering, not only on the next change.
            context.registerReceiver(it, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
    }

    inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra becomes -1, and a missing technology becomes an empty string.
            // isCharging is true only for the charging status, so full or discharging both give
            // false.
            listener?.invoke(
                BatteryInfo(
                    batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
                    isCharging = intent.getIntExtra(
                        BatteryManager.EXTRA_STATUS, -1
                    ) == BatteryManager.BATTERY_STATUS_CHARGING,
                    pluggedType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1),
                    healthType = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1),
                    voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1),
                    temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1),
                    technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""
                )
            )
        }
    }
}
