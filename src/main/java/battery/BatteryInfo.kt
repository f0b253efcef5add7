/*
 * Holds one battery reading, and the level text is fixed when the object is built, so 85 gives
 * "85%".
 */
package battery

data class BatteryInfo(
    val batteryLevel: Int,
    val isCharging: Boolean,
    val pluggedType: Int,
    val healthType: Int,
    val voltage: Int,
    val temperature: Int,
    val technology: String,
) {
    val batteryLevelText: String = "%d%%".format(batteryLevel)
}
