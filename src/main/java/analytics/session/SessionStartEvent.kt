package analytics.session

import analytics.event.TrackingEvent
import org.json.JSONObject

/**
 * Sent when a new session starts: the user's level and the session id.
 */
internal class SessionStartEvent(val level: Int, val sessionId: Long) : TrackingEvent {
    val timestamp: Long = System.currentTimeMillis()

    override val code = "ss"

    override fun toJson(): String = JSONObject()
        .accumulate("code", code)
        .accumulate("timestamp", timestamp)
        .accumulate("level", level)
        .accumulate("sessionId", sessionId)
        .toString()
}
