/*
 * Contract for sending an outcome JSON payload together with a w3_2 callback.
 */
package app.outcome

import com.onesignal.w3_2

import org.json.JSONObject

interface OutcomeRequestHandler {
    fun send(json: JSONObject, callback: w3_2)
}
