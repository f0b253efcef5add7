package purchases

import org.json.JSONException
import org.json.JSONObject

/**
 * One purchase the tracker still has to report, as the fields it is sent and stored with.
 */
class PurchaseRecord(val fields: Map<String, Any?>) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject(fields)
}
