package purchases

import android.content.SharedPreferences
import app.log.DebugLog
import app.ui.actions.MultiActionHandler
import fenlavik.tracker.TrackerApi
import org.json.JSONArray
import org.json.JSONObject
import zenrilix.TrackerConfig

/**
 * The tracker's purchases waiting to be reported (the start's SegmentUpdater; the debug dump reads them
 * as waitingPurchases). They are kept in the tracker prefs under "purchases": update() restores them and
 * sends the first, once the install has a GUID. A successful answer (MultiActionHandler) removes the sent
 * record, stores the rest and sends the next; a failed one retries after retryDelayMillis.
 */
class PurchaseSender(
    @JvmField var prefs: SharedPreferences,
    private val config: TrackerConfig,
    private val installGuid: String?,
) {
    @JvmField
    val pending: MutableList<PurchaseRecord> = ArrayList()

    @JvmField
    var retryDelayMillis: Long = 60_000L

    val waitingPurchases: List<PurchaseRecord>
        get() = pending

    fun toJson(purchase: PurchaseRecord): JSONObject = purchase.toJson()

    fun update() {
        val stored = JSONArray(prefs.getString("purchases", "[]"))
        pending.clear()
        for (i in 0 until stored.length()) {
            val json = stored.getJSONObject(i)
            pending.add(PurchaseRecord(json.keys().asSequence().associateWith { json.get(it) }))
        }
        sendPending()
    }

    fun sendPending() {
        val guid = installGuid ?: return
        val purchase = pending.firstOrNull() ?: return
        val body = purchase.toJson().toString()
        val callback = MultiActionHandler(0, this, purchase)
        Thread {
            val result = try {
                TrackerApi.fetchPurchase(config, guid, body)
            } catch (e: Exception) {
                DebugLog.log(TrackerApi.tag, e.message)
                null
            }
            callback.onResult(result)
        }.start()
    }

    companion object {
        @JvmField
        val TAG = "ZenriLix-" + PurchaseSender::class.java.simpleName
    }
}
