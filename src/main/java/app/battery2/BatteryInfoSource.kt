/*
 * Contract for reading battery capacity, saved values, health text and present current.
 */
package app.battery2

interface BatteryInfoSource {
    fun getBatteryCapacity(): Double
    fun getPropertyValue(id: Int): Long
    fun getHealthText(id: Int): String
    fun getCurrentNow(): Double
}
