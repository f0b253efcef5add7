package types

/**
 * Hash of an analytics event type code (1 to 4), as AnalyticsEvent.hashCode combines it.
 */
object EventTypes {
    fun hashCodeOf(type: Int): Int = type.hashCode()
}
