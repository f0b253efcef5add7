package session

import android.content.SharedPreferences
import android.net.Uri
import app.log.DebugLog
import org.json.JSONObject
import util.HttpClient
import zenrilix.TrackerConfig

/**
 * Reports the install's source (ids, referrer, audience) to the tracker. lastSentTime is the last
 * report's time, kept in the tracker prefs, so callers can space the reports out.
 */
class SessionReporter(private val prefs: SharedPreferences, private val config: TrackerConfig) {

    val lastSentTime: Long
        get() = prefs.getLong("sessionReportTime", -1L)

    fun report(
        installGuid: String,
        sourceId: Int,
        campaignId: Int,
        referrerClickTime: Long,
        referrer: String?,
        audience: String?,
    ) {
        prefs.edit().putLong("sessionReportTime", System.currentTimeMillis()).apply()
        val body = JSONObject()
            .put("install_guid", installGuid)
            .put("source_id", sourceId)
            .put("campaign_id", campaignId)
            .put("referrer_click_time", referrerClickTime)
            .put("referrer", referrer)
            .put("audience", audience)
            .toString()
        val query = Uri.Builder().appendQueryParameter("token", config.key).build().encodedQuery
        val url = "https://api.${config.domain}/session?$query"
        Thread {
            try {
                val response = HttpClient.request(url, body)
                DebugLog.debug(TAG, "session report code=${response.code}")
            } catch (e: Exception) {
                DebugLog.error(TAG, "session report failed: ${e.message}")
            }
        }.start()
    }

    companion object {
        const val TAG = "ZenriLix-SessionReporter"
    }
}
