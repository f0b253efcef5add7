package segments

import android.content.SharedPreferences
import android.net.Uri
import app.log.DebugLog
import org.json.JSONObject
import util.HttpClient
import zenrilix.TrackerConfig

/**
 * Asks the tracker for the install's current segment and keeps it in the tracker prefs. Nothing
 * is asked before the install has a GUID.
 */
class SegmentUpdater(
    private val prefs: SharedPreferences,
    private val config: TrackerConfig,
    private val installGuid: String?,
) {
    fun update() {
        val guid = installGuid ?: return
        val query = Uri.Builder()
            .appendQueryParameter("token", config.key)
            .appendQueryParameter("install_guid", guid)
            .build().encodedQuery
        val url = "https://api.${config.domain}/segment?$query"
        Thread {
            try {
                val response = HttpClient.request(url, null)
                if (response.code == 200) {
                    val segment = JSONObject(response.body).optString("segment", "")
                    if (segment.isNotEmpty()) {
                        prefs.edit().putString("segment", segment).apply()
                    }
                }
            } catch (e: Exception) {
                DebugLog.error(TAG, "segment update failed: ${e.message}")
            }
        }.start()
    }

    companion object {
        const val TAG = "ZenriLix-SegmentUpdater"
    }
}
