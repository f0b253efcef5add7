/*
 * Outcome client that sends its JSON payload to the "outcomes/measure" path through g4_2.b. The
 * caller's w3_2 callback is wrapped in k4_2.
 */
package app.outcome

import com.onesignal.g4_2
import com.onesignal.k4_2
import com.onesignal.u3_2
import com.onesignal.w3_2

import org.json.JSONObject

class MeasureOutcomeRequest(client: u3_2) : BaseOutcomeClient(client) {

    override fun send(json: JSONObject, callback: w3_2) {
        g4_2.b(
            "outcomes/measure", json, k4_2(callback)
        )
    }
}
