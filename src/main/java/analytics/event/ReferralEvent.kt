/*
 * Records referral details for one session as a TrackingEvent, with every field optional. The code
 * is fixed and the timestamp is taken when the object is built; neither is a constructor field, so
 * equals and hashCode ignore both. toJson writes the fields under their JSON keys and turns
 * inProgress into an array of its characters. toString prints the same data as indented text and
 * skips null fields other than sessionId.
 */
package analytics.event

import org.json.JSONArray
import org.json.JSONObject

internal data class ReferralEvent(
    val sessionId: Long? = null,
    val source: String? = null,
    val encryptedSource: String? = null,
    val campaign: String? = null,
    val content: String? = null,
    val medium: String? = null,
    val term: String? = null,
    val inProgress: String? = null
) : TrackingEvent {
    override val code: String = CODE_RF
    val timestamp: Long = System.currentTimeMillis()

    /**
     * accumulate with a null value stores nothing, so any null field is left out of the JSON;
     * encryptedSource is sent under the key encrypted_source.
     */
    override fun toJson(): String = JSONObject().run {
        accumulate("code", code)
        accumulate("timestamp", timestamp)
        accumulate("sessionId", sessionId)
        accumulate("source", source)
        accumulate("encrypted_source", encryptedSource)
        accumulate("campaign", campaign)
        accumulate("content", content)
        accumulate("medium", medium)
        accumulate("term", term)

        // Each character becomes one array element, written as a one-character string, so "ab" is
        // sent as ["a","b"]; a null or empty inProgress adds no key.
        inProgress?.let {
            val length = it.length

            if (length > 0) {
                val array = JSONArray()

                for (index in 0 until length) {
                    array.put(it[index])
                }

                accumulate("inProgress", array)
            }
        }

        toString()
    }

    override fun toString(): String {
        val stringBuffer = StringBuffer()

        stringBuffer.apply {
            append("\n")

            append("\t")
            append(" code: ")
            // Prints the companion constant, which is the same value that code holds.
            append(CODE_RF)
            append("\n")

            append("\t")
            append(" timestamp: ")
            append(timestamp)
            append("\n")

            append("\t")
            append(" sessionId: ")
            // sessionId is printed even when null, showing the text null, unlike the optional
            // fields below.
            append(sessionId)
            append("\n")

            source?.let {
                append("\t")
                append(" source: ")
                append(it)
                append("\n")
            }

            encryptedSource?.let {
                append("\t")
                append(" encrypted_source: ")
                append(it)
                append("\n")
            }

            campaign?.let {
                append("\t")
                append(" campaign: ")
                append(it)
                append("\n")
            }

            content?.let {
                append("\t")
                append(" content: ")
                append(it)
                append("\n")
            }

            medium?.let {
                append("\t")
                append(" medium: ")
                append(it)
                append("\n")
            }

            term?.let {
                append("\t")
                append(" term: ")
                append(it)
                append("\n")
            }

            inProgress?.let {
                if (it.isNotEmpty()) {
                    append("\t")
                    append(" inProgress: ")
                    // Printed as the raw string, not as the character array that toJson builds.
                    append(it)
                    append("\n")
                }
            }
        }

        return stringBuffer.toString()
    }

    /**
     * Compares every constructor field but not timestamp, so two events built at different times
     * with the same fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralEvent) return false

        if (sessionId != other.sessionId) return false
        if (source != other.source) return false
        if (encryptedSource != other.encryptedSource) return false
        if (campaign != other.campaign) return false
        if (content != other.content) return false
        if (medium != other.medium) return false
        if (term != other.term) return false
        if (inProgress != other.inProgress) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 to the multiply-by-31 chain, which keeps the hash consistent
        // with equals.
        var result = (sessionId?.hashCode() ?: 0)

        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (encryptedSource?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (term?.hashCode() ?: 0)
        result = 31 * result + (inProgress?.hashCode() ?: 0)

        return result
    }

    private companion object {
        const val CODE_RF = "rf"
    }
}
