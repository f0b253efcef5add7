/*
 * Runs as a started service whose inner receiver handles power-connected and battery-changed
 * broadcasts. When the status or level changes, a row is added to the battery_state table, and at
 * most once per SAVE_INTERVAL any rows older than RETENTION_TIME are deleted. The receiver also
 * times single-percent level steps while status and plug source stay the same, and keeps a running
 * average for each plug value in DeviceBatteryInfo. When a power-connected broadcast arrives, it
 * opens MainActivity on the battery feature.
 */
package com.galberio.android.battery.service

import app.analytics.AnalyticsTracker
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.IBinder
import app.battery.stats.DatabaseStore
import app.battery.stats.DeviceBatteryInfo
import com.galberio.android.main.activity.MainActivity
import app.analytics3.AnalyticsEvents
import app.feature.FeatureType
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.logging.Logger2

class BatteryService : Service() {

    companion object {
        val SAVE_INTERVAL = TimeUnit.DAYS.toMillis(1)
        val RETENTION_TIME = TimeUnit.DAYS.toMillis(30)
    }

    /**
     * Level at which the current timing run began; -1 means no run is active, and the receiver
     * resets it whenever the status or plug source changes.
     */
    var startLevel = -1
    lateinit var stampManager: DatabaseStore
    lateinit var receiver: BatteryReceiver
    /**
     * Starts at 0, so the first stamp written after creation also deletes old rows.
     */
    var lastSaveTime: Long = 0

    override fun onCreate() {
        super.onCreate()
        //Update low threshold in DeviceBatteryInfo
        val defineNotificationThreshold = getSharedPreferences("settings.xml", Context.MODE_PRIVATE)
                .getInt("PREF_BATTERY_LOW_VALUE", DeviceBatteryInfo.sdkThreshold)
        // The stored value falls back to the current sdkThreshold, so it differs only when a value
        // was saved earlier; that saved value then replaces the in-memory threshold.
        if (defineNotificationThreshold != DeviceBatteryInfo.sdkThreshold) {
            DeviceBatteryInfo.sdkThreshold = defineNotificationThreshold
            val settingsPrefs = getSharedPreferences("settings.xml", Context.MODE_PRIVATE)
            val value = DeviceBatteryInfo.sdkThreshold
            val editor = settingsPrefs.edit()
            // Written back as the int under the key it is read from.
            editor.putInt("PREF_BATTERY_LOW_VALUE", value)
            editor.apply()
        }

        receiver = BatteryReceiver()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
        // battery state soon after it is registered.
        val intentFilter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(receiver, intentFilter)

        stampManager = DatabaseStore()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, which registers
        // the receiver again in onCreate.
        return START_STICKY
    }

    inner class BatteryReceiver : BroadcastReceiver() {
        var lastLevel: Int = -1
        var lastStatus: Int = -1
        var lastPlugged: Int = -1
        var lastLevelChangeTime: Long = -1

        override fun onReceive(context: Context, intent: Intent) {

            //read
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

            // Only the power-connected broadcast sets this; getIntExtra returns -1 for any missing
            // extra, so events without a level skip both blocks below.
            var isCharging = intent.action != null && intent.action == Intent.ACTION_POWER_CONNECTED

            // Save battery state stamps
            // just when state is changed
            if (level != -1 && (lastStatus != status || level != lastLevel)) {
                // The comparison above sees the previous event, because the last* fields are
                // updated only after the timing block.
                val now = System.currentTimeMillis()
                val stateDatabase = stampManager.database
                if (stateDatabase.database.isOpen) {
                    val values = ContentValues()
                    values.put("chargedLevel", level)
                    values.put("chargingState", status)
                    values.put("eventTime", now)
                    stateDatabase.database.insert("battery_state", null, values)
                }

                // Save some last info and delete older
                val lastTime = now - lastSaveTime
                // Example: with lastSaveTime at 0 the gap is over one day at once, so rows more
                // than 30 days older than now are deleted and the interval restarts from now.
                if (lastTime > SAVE_INTERVAL) {
                    val olderThan = now - RETENTION_TIME
                    val oldStateDatabase = stampManager.database
                    if (oldStateDatabase.database.isOpen) {
                        val where = String.format(Locale.US, "%s<%d", "eventTime", olderThan)
                        oldStateDatabase.database.delete("battery_state", where, null)
                    }
                    lastSaveTime = now
                }
            }

            // Calculating average time
            // for 1 percent of level change
            if (level != -1) {
                //the first state
                if (startLevel == -1) {
                    startLevel = level
                    Logger2.log("First battery level is detected (%d%%). I will wait next changing for starting calculation", level)
                }

                // connected and disconnected or charging has been changed
                if (status != lastStatus || plugged != lastPlugged) {
                    // A change in status or plug source, including the first event when the last*
                    // values are still -1, ends the run, so a step never mixes charging modes.
                    startLevel = -1
                } else {
                    if (abs(level - lastLevel) == 1) {
                        // Example: a run starts at 80; the step to 79 only records the time, and
                        // the step to 78 saves the time elapsed since then. Level jumps larger
                        // than one are not timed.
                        if (abs(level - startLevel) >= 2) {
                            val step = System.currentTimeMillis() - lastLevelChangeTime

                            Logger2.log("New time per lev calculated (${step / 1000} sec). It will be saved as average")

                            val oldTime = DeviceBatteryInfo.getSavedTime(plugged, applicationContext)

                            if (oldTime > 0)
                                // Each new step counts for half: a stored 60000 ms and a new 90000
                                // ms step give 75000 ms.
                                DeviceBatteryInfo.saveTime(applicationContext, plugged, (step + oldTime) / 2)
                            else DeviceBatteryInfo.saveTime(applicationContext, plugged, step)
                        }
                        lastLevelChangeTime = System.currentTimeMillis()
                    }
                }

                //Update the last state
                lastLevel = level
                lastPlugged = plugged
                lastStatus = status
            }

            // Open the battery screen when the charger is connected
            if (isCharging) {
                val mainIntent = Intent(applicationContext, MainActivity::class.java)
                mainIntent.putExtra("menuFragmentId", FeatureType.BATTERY)
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this@BatteryService.startActivity(mainIntent)
                AnalyticsTracker.logEvent(AnalyticsEvents.smartChargerAutoOpened)
            }
        }
    }
}
