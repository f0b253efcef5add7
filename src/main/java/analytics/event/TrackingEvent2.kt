/*
 * Holds a tracking-consent flag and its creation time, serialized as JSON with code, timestamp and
 * flag. Equality and hash use only the flag, so two events with the same flag compare equal
 * whatever their timestamps.
 */
package analytics.event

import org.json.JSONObject

class TrackingEvent2(val trackingAllowed: Boolean) : TrackingEvent {
    override val code = "ts"
    /**
     * Read once at construction, so toJson and toString of one instance always report the same
     * time.
     */
    val timestamp = System.currentTimeMillis()

    override fun toJson(): String {
        return JSONObject()
            .also { json ->
                json.accumulate("code", code)
                json.accumulate("timestamp", timestamp)
                json.accumulate("trackingAllowed", trackingAllowed)
            }.toString()
    }

    override fun toString(): String {
        val sb = StringBuffer()
        sb.append("\n")
            .append("\t code: ").append(code).append("\n")
            .append("\t timestamp: ").append(timestamp).append("\n")
            .append("\t trackingAllowed: ").append(trackingAllowed)
            .append("\n")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingEvent2) return false

        if (trackingAllowed != other.trackingAllowed) return false

        return true
    }

    override fun hashCode(): Int {
        return if (trackingAllowed) 1 else 0
    }

}
