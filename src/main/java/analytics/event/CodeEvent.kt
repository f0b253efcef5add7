/*
 * Holds a tracking event made of a code and a millisecond timestamp, and renders it either as a
 * JSON string or as a tab-indented text block with one line per field.
 */
package analytics.event

import org.json.JSONObject

internal data class CodeEvent(
    override val code: String,
    val timestamp: Long
) : TrackingEvent {
    /**
     * The no-argument form stamps the current wall-clock time and uses the fixed code kept in the
     * companion object.
     */
    constructor() : this(code = CODE_AL, timestamp = System.currentTimeMillis())

    override fun toJson(): String = JSONObject().run {
        accumulate("code", code)
        accumulate("timestamp", timestamp)

        toString()
    }

    override fun toString(): String {
        val stringBuffer = StringBuffer()

        stringBuffer.apply {
            append("\n")

            append("\t")
            append(" code: ")
            append(code)
            append("\n")

            append("\t")
            append(" timestamp: ")
            append(timestamp)

            append("\n")
        }

        return stringBuffer.toString()
    }

    private companion object {
        const val CODE_AL = "al"
    }
}
