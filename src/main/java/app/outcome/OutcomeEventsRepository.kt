/*
 * Holds the logger, database helper and preferences used for outcome events, and exposes a flag
 * read from a stored preference. Its companion functions build outcome sources. One turns a JSON
 * array of influence ids into channel events. The other two fill ids from a message id into the
 * direct or the indirect body, depending on the attribution. Both of those do nothing for
 * attributions other than DIRECT and INDIRECT.
 */
package app.outcome

import app.attribution.Attribution
import app.outcomes.OutcomeChannelEvent
import app.outcomes.OutcomeSource
import app.outcomes.OutcomeSourceBody
import com.onesignal.a2_2
import com.onesignal.a4_2
import com.onesignal.b2_2
import com.onesignal.c4_2
import com.onesignal.t0_2
import com.onesignal.z3_2
import org.json.JSONArray
import org.json.JSONException

class OutcomeEventsRepository(
    logger: a2_2,
    dbHelper: a4_2,
    val preferences: t0_2
) {

    /**
     * The constructor arguments are kept under the b2_2 and z3_2 types.
     */
    val logger: b2_2 = logger
    val dbHelper: z3_2 = dbHelper


    /**
     * Read again on each access, and false when the key is unset.
     */
    val isOutcomesV2Enabled: Boolean
        get() = c4_2.b(c4_2.a, "PREFS_OS_OUTCOMES_V2", false)


    companion object {

        fun addInfluences(
            outcomeChannelEvents: ArrayList<OutcomeChannelEvent>,
            jsonArray: JSONArray?,
            channel: Int
        ) {
            if (jsonArray != null) {
                // An element whose read throws is printed and skipped, so the list can grow by
                // fewer items than the array holds. A null array adds nothing.
                for (i in 0..<jsonArray.length()) {
                    try {
                        val influenceId = jsonArray.getString(i)
                        val outcomeChannelEvent = OutcomeChannelEvent(influenceId, channel)
                        outcomeChannelEvents.add(outcomeChannelEvent)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }


        fun createInfluenceParams(
            attribution: Attribution, directBody: OutcomeSourceBody,
            indirectBody: OutcomeSourceBody, messageId: String
        ): OutcomeSource? {
            // The result stays null for any attribution other than DIRECT or INDIRECT.
            var outcomeSource: OutcomeSource? = null

            when (attribution) {
                Attribution.DIRECT -> {
                    // JSONArray(String) parses messageId as JSON array text such as "[...]" and
                    // throws JSONException otherwise.
                    directBody.notificationIds = JSONArray(messageId)
                    outcomeSource = OutcomeSource(directBody, null)
                }

                Attribution.INDIRECT -> {
                    indirectBody.notificationIds = JSONArray(messageId)
                    outcomeSource = OutcomeSource(null, indirectBody)
                }

                else -> {}
            }
            return outcomeSource
        }

        fun assignInfluenceArray(
            attribution: Attribution, directBody: OutcomeSourceBody,
            indirectBody: OutcomeSourceBody, messageId: String, outcomeSource: OutcomeSource?
        ) {
            when (attribution) {
                Attribution.DIRECT -> {
                    directBody.inAppMessageIds = JSONArray(messageId)
                    // The body's ids are set even when outcomeSource is null; only the assignment
                    // to the source is skipped.
                    outcomeSource?.directBody = directBody
                }

                Attribution.INDIRECT -> {
                    indirectBody.inAppMessageIds = JSONArray(messageId)
                    outcomeSource?.indirectBody = indirectBody
                }

                else -> {}
            }
        }

    }


}
