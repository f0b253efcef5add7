package purchases

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The tracker's purchases waiting to be reported (also read as waitingPurchases by the debug dump). A successful
 * answer removes the sent record and stores the rest under "purchases"; a failed one retries after
 * retryDelayMillis. The purchase request itself belongs to the tracker's requests and is not in the tree, so
 * sendPending only keeps the records waiting.
 */
class PurchaseSender {
    @JvmField
    val pending: MutableList<PurchaseRecord> = ArrayList()

    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    var retryDelayMillis: Long = 60_000L

    val waitingPurchases: List<PurchaseRecord>
        get() = pending

    fun toJson(purchase: PurchaseRecord): JSONObject = purchase.toJson()

    fun sendPending() {}

    companion object {
        @JvmField
        val TAG = "ZenriLix-" + PurchaseSender::class.java.simpleName
    }
}
