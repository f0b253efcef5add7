package session

import android.content.SharedPreferences
import fenlavik.tracker.AliveDispatchRunnable
import fenlavik.tracker.ResultCallback
import org.json.JSONObject
import zenrilix.TrackerConfig

/**
 * The tracker's alive report (the debug dump's AlivePeriodicTask): sends the install's source (ids,
 * referrer, audience) to the alive endpoint. lastSentTime (aliveSentTime) is the last answered
 * report's time, kept in the tracker prefs, so the start can space the reports out.
 */
class SessionReporter(private val prefs: SharedPreferences, private val config: TrackerConfig) : ResultCallback {

    val lastSentTime: Long
        get() = prefs.getLong("aliveSentTime", -1L)

    val aliveSentTime: Long
        get() = lastSentTime

    var appodealSessionId: String? = null

    fun report(
        installGuid: String,
        sourceId: Int,
        campaignId: Int,
        referrerClickTime: Long,
        referrer: String?,
        audience: String?,
    ) {
        val body = JSONObject()
            .put("install_guid", installGuid)
            .put("source_id", sourceId)
            .put("campaign_id", campaignId)
            .put("referrer_click_time", referrerClickTime)
            .put("referrer", referrer)
            .put("audience", audience)
            .toString()
        Thread(AliveDispatchRunnable(config, installGuid, body, this, 0)).start()
    }

    /** A null result (no answer, or not 200) leaves the last sent time, so the next start reports again. */
    override fun onResult(result: JSONObject?) {
        if (result != null) {
            prefs.edit().putLong("aliveSentTime", System.currentTimeMillis()).apply()
        }
    }

    companion object {
        @JvmField
        val TAG = "ZenriLix-" + SessionReporter::class.java.simpleName
    }
}
