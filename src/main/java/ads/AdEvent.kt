/*
 * Pairs an AdEventType with an optional extra string that describes the event.
 */
package ads

data class AdEvent(val event: AdEventType, val extra: String?)
