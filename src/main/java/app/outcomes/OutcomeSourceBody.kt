/*
 * Holds notification ids and in-app message ids as mutable JSONArray fields, each starting empty.
 * toString prints both inside OSOutcomeSourceBody{...}.
 */
package app.outcomes

import org.json.JSONArray

internal class OutcomeSourceBody(placeholder: Int) {
    var notificationIds: JSONArray = JSONArray()
    var inAppMessageIds: JSONArray = JSONArray()
    override fun toString(): String {
        return "OSOutcomeSourceBody{" +
            "notificationIds=" +
            notificationIds +
            ", inAppMessagesIds=" +
            inAppMessageIds +
            '}'
    }
}
