/*
 * Reads battery data from Android and from the app's database. Temperature comes from the sticky
 * battery-changed broadcast, and the level comes from BatteryManager's capacity property. History
 * comes from battery_state rows through the store's database. The methods share only the context
 * and the store, so they can be called in any order. Only getBatteryHistory touches the database,
 * with a blocking raw query.
 */
package app.battery3

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.BatteryManager
import app.battery.stats.DatabaseStore
import app.metrics.TimedValue
import java.util.Locale

class BatteryReader(private val context: Context) : BatteryInfo {
    private val store = DatabaseStore()

    override fun getTemperature(): Float {
        // Registering a null receiver only returns the current sticky ACTION_BATTERY_CHANGED
        // intent, so nothing needs unregistering.
        val intent = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // The extra is in tenths of a degree Celsius, so 325 becomes 32.5f; a missing intent
        // yields 0f.
        return intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.div(10f) ?: 0f
    }

    override fun getBatteryLevel(): Int {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Returns remaining capacity as an integer percent.
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    override fun getBatteryHistory(): ArrayList<TimedValue> {
        var timeEnd = System.currentTimeMillis()
        val timeStart = timeEnd - DatabaseStore.threeDaysMillis

        val result = ArrayDeque<TimedValue>()

        // The clock may have moved backwards between the two reads
        if (timeEnd < timeStart) {
            timeEnd = System.currentTimeMillis()
        }

        validateTimeRange(timeStart, timeEnd)

        // Selects rows whose eventTime lies in the closed range timeStart..timeEnd, oldest first,
        // so the returned list is in time order.
        val sql = String.format(
            Locale.US, "SELECT * FROM %s WHERE %s >= %d AND %s <= %d ORDER BY %s;",
            "battery_state",
            "eventTime", timeStart,
            "eventTime", timeEnd,
            "eventTime"
        )

        val cursor: Cursor = store.database.database.rawQuery(sql, null)

        // On an empty result moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            val timeColumnIndex = cursor.getColumnIndex("eventTime")
            val chargingStateColumnIndex = cursor.getColumnIndex("chargingState")
            val chargedLevelColumnIndex = cursor.getColumnIndex("chargedLevel")

            do {
                val level = cursor.getInt(chargedLevelColumnIndex)
                cursor.getInt(chargingStateColumnIndex)
                val time = cursor.getLong(timeColumnIndex)
                result.addLast(TimedValue(level, time))
            } while (cursor.moveToNext())
        }
        cursor.close()

        return ArrayList(result)
    }

    @Throws(IllegalStateException::class)
    private fun validateTimeRange(timeStart: Long, timeEnd: Long) {
        if (timeEnd < timeStart) {
            throw IllegalStateException("timeEnd have to be >= timeStart")
        }
    }
}
