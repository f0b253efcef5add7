package analytics.session

import analytics.event.TrackingEvent
import org.json.JSONObject

/**
 * Sent when the activity stops: the session id, its length in seconds from the session's start
 * time to now, and the user's level.
 */
internal class SessionEndEvent(val sessionId: Long, val startTime: Long, val level: Int) : TrackingEvent {
    val timestamp: Long = System.currentTimeMillis()

    override val code = "se"

    override fun toJson(): String = JSONObject()
        .accumulate("code", code)
        .accumulate("timestamp", timestamp)
        .accumulate("level", level)
        .accumulate("sessionId", sessionId)
        .accumulate("length", (timestamp - startTime) / 1000)
        .toString()
}
