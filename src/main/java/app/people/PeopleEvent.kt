/*
 * Tracking event with code "pl" carrying one people update: a level, a session id and a map of
 * typed parameters. toJson writes a JSON object with code, timestamp, level and sessionId, plus
 * the parameters converted according to their EventValue subtype. toString builds a tab-indented
 * readable dump of the same data. The timestamp is taken when the object is created and is left
 * out of equals and hashCode.
 */
package app.people

import analytics.event.TrackingEvent
import com.onesignal.l1_2

import org.json.JSONArray
import org.json.JSONObject

class PeopleEvent(
    val level: Long,
    val sessionId: Long,
    val parameters: Map<String, EventValue>?
) : TrackingEvent {

    override val code = "pl"
    override fun toJson(): String {
        val rootJson = JSONObject()
        // Each key is set once on a fresh object, so accumulate acts like put here.
        rootJson.accumulate("code", "pl")
        rootJson.accumulate("timestamp", timestamp)
        rootJson.accumulate("level", level)
        rootJson.accumulate("sessionId", sessionId)
        // A null map becomes JSON null under "parameters", while an empty map becomes an empty
        // object.
        parameters?.let { map ->
            val jsonObject = JSONObject()
            // Map keys are distinct, so each parameter name appears once. EventValue subtypes
            // other than the six handled here are left out of the output.
            map.forEach { (t, eventValue) ->
                when (eventValue) {
                    is PeopleStringParameter -> {
                        jsonObject.accumulate(t, eventValue.value)
                    }
                    is PeopleLongParameter -> {
                        jsonObject.accumulate(t, eventValue.value)
                    }
                    is PeopleGenderParameter -> {
                        // Gender is written by its code rather than by the enum constant.
                        jsonObject.accumulate(t, eventValue.value.code)
                    }
                    is PeopleBooleanParameter -> {
                        jsonObject.accumulate(t, eventValue.value)
                    }
                    is PeopleDoubleParameter -> {
                        jsonObject.accumulate(t, eventValue.value)
                    }
                    is PeopleEmptyParameter -> {
                        jsonObject.accumulate(t, JSONObject.NULL)
                    }
                    else -> {}
                }
            }
            rootJson.accumulate("parameters", jsonObject)
        } ?: rootJson.accumulate("parameters", JSONObject.NULL)
        // inProgress is added only when it is present and non-empty.
        inProgress?.let { list ->
            if (list.isNotEmpty()) {
                val inProgressList = JSONArray()
                list.forEach {
                    inProgressList.put(it)
                }
                rootJson.accumulate("inProgress", inProgressList)
            }
        }
        return rootJson.toString()
    }

    /**
     * Set at construction, so two events built from the same arguments differ only in this value.
     */
    val timestamp: Long = System.currentTimeMillis()
    val inProgress: List<String>? = null

    override fun toString(): String {
        val text = StringBuffer()
        text.append("\n").append("\t code: pl").append("\n")
        text.append("\t timestamp: $timestamp\n")
            .append("\t level: $level\n")
            .append("\t sessionId: ").append(sessionId).append("\n")
        // Parameters are listed only when the map is non-null and non-empty. Each one gets a "key:
        // … value: …" line, the value formatted by l1_2.a, and the lines are joined with commas.
        parameters?.let {
            if (it.isNotEmpty()) {
                text.append("\t parameters: ").append("\n")
                text.append(
                    it.entries.map { entry ->
                        "\t\tkey: " + entry.key + " value: " + l1_2.a(entry.value)
                    }.joinToString(",\n")
                )
            }
        }
        inProgress?.let { list ->
            if (list.isNotEmpty()) {
                text.append("\n\t inProgress: $list\n")
            }
        }
        return text.toString()
    }

    /**
     * timestamp is not compared, so events with equal level, sessionId, parameters and inProgress
     * are equal even when created at different times.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleEvent) return false

        if (level != other.level) return false
        if (sessionId != other.sessionId) return false
        if (parameters != other.parameters) return false
        if (inProgress != other.inProgress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (inProgress?.hashCode() ?: 0)
        return result
    }
}
