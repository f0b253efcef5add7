/*
 * Carries display-ready battery values, and the temperature, capacity and consumption texts are
 * each formatted once when the object is built.
 */
package battery

data class BatteryInfoUi(
    val batteryHealth: String,
    val voltage: String,
    val temperature: Float,
    val technology: String?,
    val capacity: Double,
    val consumption: Double,
    val healthType: Int,
    val mustHidePredictionRow: Boolean,
    val isCharging: Boolean,
    val level: Int,
) {
    /**
     * Formats with the default locale, so 36.5 may show a comma as its separator.
     */
    val temperatureText: String = "%.1f°C".format(temperature)
    /**
     * Zero decimals round the value, so 2999.6 becomes "3000 mAh".
     */
    val capacityText: String = "%.0f mAh".format(capacity)
    val consumptionText: String = "%.0f mAh".format(consumption)

}
