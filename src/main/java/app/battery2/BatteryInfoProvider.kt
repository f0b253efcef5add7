/*
 * Supplies battery figures through BatteryInfoSource: it passes capacity and per-id values to
 * DeviceBatteryInfo, maps BatteryManager health codes to localized strings, and works out the
 * present current. The current comes first from BatteryManager's CURRENT_NOW property while
 * DeviceBatteryInfo.ready is set, then from a kernel sysfs file while DeviceBatteryInfo.enabled is
 * set. A reading that fails the plausibility check against the battery capacity clears the
 * matching flag, so later calls skip that source. The chosen sysfs file is kept in
 * DeviceBatteryInfo.cacheFile, so the path search runs only while that field is null.
 */
package app.battery2

import android.content.Context
import android.os.BatteryManager
import app.battery.stats.DeviceBatteryInfo
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import app.logging.Logger2
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class BatteryInfoProvider(private val context: Context) : BatteryInfoSource {


    override fun getBatteryCapacity(): Double {
        return DeviceBatteryInfo.getBatteryCapacity(context)
    }

    /**
     * Returns whatever DeviceBatteryInfo.getSavedTime gives for this id and context.
     */
    override fun getPropertyValue(id: Int): Long {
        return DeviceBatteryInfo.getSavedTime(id, context)
    }

    /**
     * Any code outside the seven listed BatteryManager health constants gets the same unknown text
     * as BATTERY_HEALTH_UNKNOWN.
     */
    override fun getHealthText(id: Int): String {
        return when (id) {
            BatteryManager.BATTERY_HEALTH_COLD -> context.getString(R.string.batteryStatus_health_cold_value)
            BatteryManager.BATTERY_HEALTH_DEAD -> context.getString(R.string.batteryStatus_health_dead_value)
            BatteryManager.BATTERY_HEALTH_GOOD -> context.getString(R.string.batteryStatus_health_good_value)
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> context.getString(R.string.batteryStatus_health_overheat_value)
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> context.getString(R.string.batteryStatus_health_overVoltage_value)
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> context.getString(R.string.batteryStatus_health_unknown_value)
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> context.getString(R.string.batteryStatus_health_unspecifiedFailure_value)
            else -> context.getString(R.string.batteryStatus_health_unknown_value)
        }
    }

    /**
     * Returns a magnitude with the sign dropped, divided by 1000 when the raw figure is larger
     * than the battery capacity, or 0 when neither source gives a usable value.
     */
    override fun getCurrentNow(): Double {
        var currentApms = 0

        // The return value is ignored; the checks below read DeviceBatteryInfo.ready and
        // batteryCapacity directly.
        DeviceBatteryInfo.getBatteryCapacity(context)
        if (DeviceBatteryInfo.ready) {
            val property: Long = try {
                val mBatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
                // A missing service yields -Long.MAX_VALUE, whose magnitude fails the capacity
                // check below and clears ready.
                mBatteryManager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) ?: -Long.MAX_VALUE
            } catch (ignored: NullPointerException) {
                Logger2.logger.log("NullPointerException - getCurrentApms")
                // Clearing ready sends every later call straight to the sysfs fallback.
                DeviceBatteryInfo.ready = false
                -Long.MAX_VALUE
            } catch (ignored: RuntimeException) {
                Logger2.logger.log("RuntimeException - getCurrentApms")
                DeviceBatteryInfo.ready = false
                -Long.MAX_VALUE
            }

            var absProperty = Math.abs(property)
            // With capacity 3000, a reading of -450000 has magnitude 450000, which is above 3000,
            // and 450 after dividing by 1000 fits, so 450.0 is returned. A reading of 450 is
            // returned as is, and 0 falls through to the file source without clearing ready.
            if (absProperty > DeviceBatteryInfo.batteryCapacity) {
                // Even after scaling, the value is larger than the capacity, so the property is
                // treated as unusable for this call and all later ones.
                if (absProperty / 1000f > DeviceBatteryInfo.batteryCapacity)
                    DeviceBatteryInfo.ready = false
                else if (absProperty > 0) {
                    absProperty /= 1000
                    return absProperty.toInt().toDouble()
                }
            } else if (absProperty > 0) return absProperty.toInt().toDouble()
        }

        if (DeviceBatteryInfo.enabled) {
            // The search runs only while no file is cached, and every later call reuses the stored
            // file.
            if (DeviceBatteryInfo.cacheFile == null) {
                // Points the cached file at the path and tells whether it exists
                fun probe(path: String): Boolean {
                    DeviceBatteryInfo.cacheFile = File(path)
                    return DeviceBatteryInfo.cacheFile!!.exists()
                }

                // Short-circuiting stops at the first path that exists. If none exists, cacheFile
                // is left pointing at the last path probed, the read below fails, and the result
                // is 0.
                if (!probe("/sys/class/power_supply/battery/current_now")
                    && !probe("/sys/class/power_supply/battery/current_max")
                ) {
                    // deviceModel must be non-null here. A clause of the form "model does not
                    // match or probe fails" only probes its path when the model name contains that
                    // text. The desire hd group probes batt_current when any of its four names
                    // matches.
                    val model = DeviceBatteryInfo.deviceModel!!
                    if ((!model.contains("sl930") || !probe("/sys/class/power_supply/da9052-bat/current_avg"))
                        && (!model.contains("cynus") || !probe("/sys/devices/platform/mt6329-battery/FG_Battery_CurrentConsumption"))
                        && !probe("/sys/class/power_supply/battery/BatteryAverageCurrent")
                        && !probe("/sys/class/power_supply/battery/current_avg")
                        && !probe("/sys/class/power_supply/battery/batt_attr_text")
                        && (!model.contains("wildfire s") || !probe("/sys/class/power_supply/battery/smem_text"))
                        && (!model.contains("desire hd") && !model.contains("desire z")
                                && !model.contains("inspire") && !model.contains("pg41200")
                                || !probe("/sys/class/power_supply/battery/batt_current"))
                        && !probe("/sys/devices/platform/ds2784-battery/getcurrent")
                        && !probe("/sys/devices/platform/i2c-adapter/i2c-0/0-0036/power_supply/ds2746-battery/current_now")
                        && !probe("/sys/devices/platform/i2c-adapter/i2c-0/0-0036/power_supply/battery/current_now")
                        && !probe("/sys/class/power_supply/battery/smem_text")
                        && !probe("/sys/class/power_supply/battery/batt_attr_text")
                        && !probe("/sys/class/power_supply/battery/batt_current")
                        && !probe("/sys/class/power_supply/battery/batt_chg_current")
                        && !probe("/sys/class/power_supply/battery/charger_current")
                        && !probe("/sys/class/power_supply/max17042-0/current_now")
                        && !probe("/sys/class/power_supply/bq27520/current_now")
                        && !probe("/sys/devices/platform/cpcap_battery/power_supply/usb/current_now")
                        && !probe("/sys/EcControl/BatCurrent")
                        && !probe("/sys/class/power_supply/battery/batt_current_adc")
                        && !probe("/sys/class/power_supply/max170xx_battery/current_now")
                        && !probe("/sys/class/power_supply/ab8500_fg/current_now")
                        && !probe("/sys/class/power_supply/ds2784-fuelgauge/current_now")
                    ) {
                        probe("/sys/class/power_supply/Battery/current_now")
                    }
                }
            }

            var returnValue: Long = 0
            try {
                // Only the first line is read and parsed as a whole number. Non-numeric text
                // becomes 0, and a missing or empty file is caught below, which also leaves 0.
                val br = BufferedReader(FileReader(DeviceBatteryInfo.cacheFile), 10)
                val byCurrentNow = br.use { it.readLine() }
                returnValue = try {
                    byCurrentNow.toLong()
                } catch (ignored: NumberFormatException) {
                    0
                }

            } catch (n: Exception) {
                // an unreadable file leaves the value at zero
            }
            var absRead = Math.abs(returnValue)
            // Accepts magnitudes below 1000 times the capacity. With capacity 3000, 450000 becomes
            // 450, 2500 stays 2500, and 0 returns 0 without disabling. A reading of 5000000 clears
            // enabled, so the file is not read again.
            if (absRead >= 0 && absRead < 1000 * DeviceBatteryInfo.batteryCapacity) {
                if (absRead > DeviceBatteryInfo.batteryCapacity) {
                    absRead /= 1000
                }
                currentApms = absRead.toInt()
                return currentApms.toDouble()
            } else {
                DeviceBatteryInfo.enabled = false
            }
        }

        // Reached only with currentApms still 0, when the property gave nothing usable and the
        // file source is disabled or was just rejected.
        return currentApms.toDouble()
    }
}
