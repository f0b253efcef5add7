package trackerpurchase

import org.json.JSONObject

/**
 * The tracker's purchases still waiting to be sent, each a map of its fields.
 */
class PurchasePeriodicTask {
    val waitingPurchases: MutableList<Map<String, Any?>> = ArrayList()

    fun toJson(purchase: Map<String, Any?>): JSONObject = JSONObject(purchase)

    companion object {
        val TAG = "ZenriLix-" + PurchasePeriodicTask::class.java.simpleName
    }
}
