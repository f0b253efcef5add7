/*
 * Contract for reading battery temperature, charge level and level history.
 */
package app.battery3

import app.metrics.TimedValue

interface BatteryInfo {
    fun getTemperature(): Float
    fun getBatteryLevel(): Int
    fun getBatteryHistory(): ArrayList<TimedValue>
}
