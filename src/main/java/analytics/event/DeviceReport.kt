/*
 * Carries one snapshot of device, display, locale and ad-tracking details as a TrackingEvent. The
 * constructor fields are the data; code and timestamp live in the class body, so they are set when
 * the object is built and take no part in the constructor, copy or component functions. toJson and
 * toString walk the same fields in the same order, and both drop the advertising id when it is
 * null or blank. equals and hashCode compare only the constructor fields, so two reports captured
 * at different moments can still be equal.
 */
package analytics.event

import org.json.JSONObject

internal data class DeviceReport(
    val osVersion: String,
    val os: String,
    val displayPpi: Int,
    val displayResolution: String,
    val displayDiagonal: Double,
    val manufacturer: String,
    val model: String,
    val timeZoneOffset: Int,
    val isRooted: Boolean,
    val limitAdTracking: Boolean,
    val userAgent: String,
    val androidId: String,
    val advertisingId: String?,
    val uuid: String,
    val instanceId: String
) : TrackingEvent {
    override val code: String = CODE_DI
    /**
     * Taken at construction, so calling copy() on a report gives it a fresh timestamp rather than
     * keeping the original one.
     */
    val timestamp: Long = System.currentTimeMillis()

    /**
     * Each key is written once here, so accumulate on a new JSONObject acts like put; the field
     * limitAdTracking is sent under the key isLimitAdTrackingEnabled.
     */
    override fun toJson(): String = JSONObject().run {
        accumulate("code", code)
        accumulate("timestamp", timestamp)
        accumulate("osVersion", osVersion)
        accumulate("os", os)
        accumulate("displayPpi", displayPpi)
        accumulate("displayResolution", displayResolution)
        accumulate("displayDiagonal", displayDiagonal)
        accumulate("manufacturer", manufacturer)
        accumulate("model", model)
        accumulate("timeZoneOffset", timeZoneOffset)
        accumulate("isRooted", isRooted)
        accumulate("isLimitAdTrackingEnabled", limitAdTracking)
        accumulate("userAgent", userAgent)
        accumulate("androidId", androidId)

        // An advertising id that is null, empty or whitespace only, such as "  ", adds no key at
        // all rather than an empty value.
        advertisingId?.let {
            if (!it.isBlank()) {
                accumulate("advertisingId", it)
            }
        }

        accumulate("uuid", uuid)
        accumulate("instanceId", instanceId)

        toString()
    }

    /**
     * Produces a leading newline, then one line per field made of a tab, a space, the label and
     * the value; the advertising id line follows the same rule as in toJson.
     */
    override fun toString(): String {
        val stringBuffer = StringBuffer()

        stringBuffer.apply {
            append("\n")

            append("\t")
            append(" code: ")
            append(code)
            append("\n")

            append("\t")
            append(" timestamp: ")
            append(timestamp)
            append("\n")

            append("\t")
            append(" osVersion: ")
            append(osVersion)
            append("\n")

            append("\t")
            append(" os: ")
            append(os)
            append("\n")

            append("\t")
            append(" displayPpi: ")
            append(displayPpi)
            append("\n")

            append("\t")
            append(" displayResolution: ")
            append(displayResolution)
            append("\n")

            append("\t")
            append(" displayDiagonal: ")
            append(displayDiagonal)
            append("\n")

            append("\t")
            append(" manufacturer: ")
            append(manufacturer)
            append("\n")

            append("\t")
            append(" model: ")
            append(model)
            append("\n")

            append("\t")
            append(" timeZoneOffset: ")
            append(timeZoneOffset)
            append("\n")

            append("\t")
            append(" isRooted: ")
            append(isRooted)
            append("\n")

            append("\t")
            append(" isLimitAdTrackingEnabled: ")
            append(limitAdTracking)
            append("\n")

            append("\t")
            append(" userAgent: ")
            append(userAgent)
            append("\n")

            append("\t")
            append(" androidId: ")
            append(androidId)
            append("\n")

            advertisingId?.let {
                if (!it.isBlank()) {
                    append("\t")
                    append(" advertisingId: ")
                    append(it)
                    append("\n")
                }
            }

            append("\t")
            append(" uuid: ")
            append(uuid)
            append("\n")

            append("\t")
            append(" instanceId: ")
            append(instanceId)
            append("\n")
        }

        return stringBuffer.toString()
    }

    /**
     * Leaves out code, which is fixed, and timestamp, which differs between otherwise identical
     * reports.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceReport) return false

        if (osVersion != other.osVersion) return false
        if (os != other.os) return false
        if (displayPpi != other.displayPpi) return false
        if (displayResolution != other.displayResolution) return false
        if (displayDiagonal != other.displayDiagonal) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (isRooted != other.isRooted) return false
        if (limitAdTracking != other.limitAdTracking) return false
        if (userAgent != other.userAgent) return false
        if (androidId != other.androidId) return false
        if (advertisingId != other.advertisingId) return false
        if (uuid != other.uuid) return false
        if (instanceId != other.instanceId) return false

        return true
    }

    /**
     * Uses the multiply-by-31 chain over the same fields as equals, so equal reports share a hash.
     */
    override fun hashCode(): Int {
        var result = osVersion.hashCode()

        result = 31 * result + os.hashCode()
        result = 31 * result + displayPpi.hashCode()
        result = 31 * result + displayResolution.hashCode()
        result = 31 * result + displayDiagonal.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + timeZoneOffset.hashCode()
        // A Boolean contributes 1 for true and 0 for false; for example, a running result of 5
        // with isRooted true becomes 31 * 5 + 1 = 156.
        result = 31 * result + (if (isRooted) 1 else 0)
        result = 31 * result + (if (limitAdTracking) 1 else 0)
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + androidId.hashCode()
        // A null advertising id contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (advertisingId?.hashCode() ?: 0)
        result = 31 * result + uuid.hashCode()
        result = 31 * result + instanceId.hashCode()

        return result
    }

    private companion object {
        const val CODE_DI = "di"
    }
}
