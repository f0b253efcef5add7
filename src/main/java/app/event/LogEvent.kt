package app.event

import analytics.event.TrackingEvent
import org.json.JSONArray
import org.json.JSONObject

/**
 * a log event is a singular occurrence that happens in the app, can have parameters
 */
class LogEvent(
    /**
     * the level of log
     */
    val level: Int,

    /**
     * associated session
     */
    val sessionId: Long,

    /**
     * name of log event
     */
    val name: String,

    /**
     * parameters collection
     */
    val parameters: MutableMap<String, Any>?,
) : TrackingEvent {

    /**
     * the code of the event; every LogEvent reports the same fixed code, "ce"
     */
    override val code = "ce"

    /**
     * log event's timestamp
     */
    val timestamp = System.currentTimeMillis()

    /**
     * keys of in progress events
     */
    val inProgress: List<String>? = null

    /**
     * Get json representation of log event
     *
     * @return json string of log event
     * @throws JSONException thrown for JSON serialization error
     */
    override fun toJson(): String {
        val data = JSONObject()
        data.accumulate("code", code)
        data.accumulate("timestamp", timestamp)
        data.accumulate("level", level)
        data.accumulate("sessionId", sessionId)
        data.accumulate("name", name)
        // Parameters are written only when non-empty, so a null map and an empty map give
        // identical JSON.
        if (!parameters.isNullOrEmpty()) {
            val parameterJConfig = JSONObject()
            for ((key, value) in parameters) {
                // Map keys are unique, so accumulate never meets a repeated key here and each
                // value stays a scalar.
                parameterJConfig.accumulate(key, value)
            }
            data.accumulate("parameters", parameterJConfig)
        }
        if (inProgress != null && inProgress.isNotEmpty()) {
            val toClear = JSONArray()
            for (toClearKey in inProgress) {
                toClear.put(toClearKey)
            }
            data.accumulate("inProgress", toClear)
        }
        return data.toString()
    }

    override fun toString(): String {
        val sb = StringBuffer()
        sb.append("\n\t code: $code\n").append("\t timestamp: $timestamp\n")
            .append("\t level: $level")
            .append("\n")
        sb.append("\t sessionId: $sessionId\n").append("\t name: $name").append("\n")
        // toString skips entries with an empty key, but toJson still writes them.
        if (!parameters.isNullOrEmpty()) {
            sb.append("\t parameters: ").append("\n")
            for ((key, value) in parameters) {

                // unnamed parameterValue is not allowed
                if (key.isNotEmpty()) {
                    sb.append("\t\t").append("parameter key: $key value: $value").append(" \n")
                }
            }
        }
        if (inProgress != null && inProgress.isNotEmpty()) {
            sb.append("\t inProgress: $inProgress").append("\n")
        }
        return sb.toString()
    }

    /**
     * timestamp is left out, so two events that differ only in creation time are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LogEvent) return false
        val event = o
        if (level != event.level) return false
        if (sessionId != event.sessionId) return false
        if (name != event.name) return false
        // parameters is a mutable map. Changing it after the event is put in a hash-based
        // collection changes hashCode.
        if (if (parameters != null) parameters != event.parameters else event.parameters != null) return false
        return !if (inProgress != null) inProgress != event.inProgress else event.inProgress != null
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal events always hash alike.
        var result = level * 31 + sessionId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (inProgress?.hashCode() ?: 0)
        return result
    }
}
