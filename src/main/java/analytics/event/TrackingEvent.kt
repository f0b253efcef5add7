/*
 * Common shape of an event: a short code plus a JSON string form of its data.
 */
package analytics.event

internal interface TrackingEvent {
    val code: String

    fun toJson(): String
}
