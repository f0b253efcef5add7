/*
 * Holds a fixed set of device identifiers and properties, plus the constant osKey, as a plain
 * value type. It is not a data class, so equals, hashCode and toString are written out by hand.
 * Each of them must be updated when a field is added, or equal objects could hash differently or
 * print incompletely.
 */
package app.device

internal class DeviceConstants(
    val androidId: String,
    val carrierName: String,
    val deviceVersionKey: String,
    val devtodevUDID: String,
    val imei: String,
    val isRooted: Boolean,
    val language: String,
    val macAddress: String,
    val manufacturer: String,
    val model: String,
    val networkOperator: String,
    val odin: String,
    val serialId: String,
    val timezoneOffset: Int,
    val userAgent: String
) {
    /**
     * Set to the same literal in every instance, so it never separates two objects in equals and
     * only adds a constant step to hashCode.
     */
    val osKey = "Android"

    /**
     * Compares all fifteen constructor fields plus osKey; every field is non-null, so plain !=
     * needs no null handling.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceConstants) return false

        if (androidId != other.androidId) return false
        if (carrierName != other.carrierName) return false
        if (deviceVersionKey != other.deviceVersionKey) return false
        if (devtodevUDID != other.devtodevUDID) return false
        if (imei != other.imei) return false
        if (isRooted != other.isRooted) return false
        if (language != other.language) return false
        if (macAddress != other.macAddress) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (networkOperator != other.networkOperator) return false
        if (odin != other.odin) return false
        if (osKey != other.osKey) return false
        if (serialId != other.serialId) return false
        if (timezoneOffset != other.timezoneOffset) return false
        if (userAgent != other.userAgent) return false

        return true
    }

    /**
     * Folds each field into result as 31 * result + hash, in the same order as equals; for
     * example, a running value of 7 followed by a field hash of 2 gives 219.
     */
    override fun hashCode(): Int {
        var result = androidId.hashCode()

        result = 31 * result + carrierName.hashCode()
        result = 31 * result + deviceVersionKey.hashCode()
        result = 31 * result + devtodevUDID.hashCode()
        result = 31 * result + imei.hashCode()
        // isRooted adds 1 when true and 0 when false.
        result = 31 * result + (if (isRooted) 1 else 0)
        result = 31 * result + language.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + networkOperator.hashCode()
        result = 31 * result + odin.hashCode()
        result = 31 * result + osKey.hashCode()
        result = 31 * result + serialId.hashCode()
        result = 31 * result + timezoneOffset.hashCode()
        result = 31 * result + userAgent.hashCode()

        return result
    }

    /**
     * Lists every field as name=value in declaration order, with osKey placed between odin and
     * serialId as in equals.
     */
    override fun toString(): String =
        "DeviceConstants(" +
        "androidId=$androidId, " +
        "carrierName=$carrierName, " +
        "deviceVersionKey=$deviceVersionKey, " +
        "devtodevUDID=$devtodevUDID, " +
        "imei=$imei, " +
        "isRooted=$isRooted, " +
        "language=$language, " +
        "macAddress=$macAddress, " +
        "manufacturer=$manufacturer, " +
        "model=$model, " +
        "networkOperator=$networkOperator, " +
        "odin=$odin, " +
        "osKey=$osKey, " +
        "serialId=$serialId, " +
        "timezoneOffset=$timezoneOffset, " +
        "userAgent=$userAgent)"
}
