package ads

/**
 * extra is optional text carried alongside the event type.
 */
data class AdEvent(val id: AdEventType, val extra: String?)
