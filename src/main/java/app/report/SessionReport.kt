/*
 * Summarizes one session as a tracking event: level, per-source bought and earned resource maps
 * and a session id. toJson emits a compact JSON object under code ca, and toString emits a
 * tab-indented text dump through the companion's appendResources. timestamp is stamped at
 * construction and left out of equals and hashCode.
 */
package app.report

import analytics.event.Resources2
import analytics.event.TrackingEvent
import jsonutil.toJsonObject
import org.json.JSONObject

class SessionReport(val level: Int, val bought: Map<String, Resources2>?, val earned: Map<String, Resources2>?, val sessionId: Long) :
    TrackingEvent {
    /**
     * Mutable and excluded from equality, so two reports differing only in timestamp compare
     * equal.
     */
    var timestamp: Long = System.currentTimeMillis()
    override val code: String
        get() = "ca"

    /**
     * Keys are written in the order code, timestamp, level, bought, earned, sessionId.
     */
    override fun toJson(): String {
        val json = JSONObject()
        json.accumulate("code", code)
        json.accumulate("timestamp", timestamp)
        json.accumulate("level", level)
        // The isNullOrEmpty contract smart-casts bought to non-null here; a null or empty map
        // omits the key entirely.
        if (!bought.isNullOrEmpty()) {
            val boughtJsons = JSONObject()
            for ((key, value) in bought) {
                val resourcesJson = value.toJsonObject()
                // Map keys are unique, so accumulate acts as a plain put and never builds an
                // array.
                boughtJsons.accumulate(key, resourcesJson)
            }
            json.accumulate("bought", boughtJsons)
        }
        if (!earned.isNullOrEmpty()) {
            val earnedJson = JSONObject()
            for ((key, value) in earned) {
                val resourcesJson = value.toJsonObject()
                earnedJson.accumulate(key, resourcesJson)
            }
            json.accumulate("earned", earnedJson)
        }
        json.accumulate("sessionId", sessionId)
        return json.toString()
    }

    override fun toString(): String {
        val buffer = StringBuffer("\n")
        buffer.append("\t code: $code\n")
        buffer.append("\t timestamp: ").append(timestamp).append("\n")
            .append("\t level: ").append(level).append("\n")
        buffer.append("\t sessionId: $sessionId\n")
        if (bought?.isNotEmpty() == true) {
            buffer.append("\t bought: \n")
            bought?.appendResources(buffer)
        }
        if (earned?.isNotEmpty() == true) {
            buffer.append("\t earned: \n")
            earned?.appendResources(buffer)
        }
        return buffer.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionReport) return false

        if (level != other.level) return false
        if (bought != other.bought) return false
        if (earned != other.earned) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level
        result = 31 * result + (bought?.hashCode() ?: 0)
        result = 31 * result + (earned?.hashCode() ?: 0)
        // Folds the 64-bit id by xoring its halves: sessionId 4294967297 gives 4294967297 xor 1 =
        // 4294967296, whose low 32 bits make 0.
        result = 31 * result + (sessionId xor (sessionId ushr 32)).toInt()
        return result
    }

    companion object {
        /**
         * Writes each source key, followed by one indented line per resource name and amount.
         */
        fun Map<String, Resources2>.appendResources(buffer: StringBuffer) {
            for ((key, value) in this) {
                buffer.append("\t\tsource: ").append(key).append(" \n")
                    .append("\t\tresources:")
                    .append("\n")
                value.resource.map { (key, value) ->
                    buffer.append("\t\t\tresource: ").append(key).append(" amount: ")
                        .append(value).append(" \n")
                }
            }
        }
    }
}
