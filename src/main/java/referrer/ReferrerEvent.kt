/*
 * Lists the events a listener receives: one object for each failure or disconnect kind, and a data
 * class carrying the referrer string, the instant flag and two timestamps in seconds.
 */
package referrer

sealed class ReferrerEvent {

    object DeveloperErrorEvent: ReferrerEvent()

    object ServiceUnavailableEvent: ReferrerEvent()

    object ConnectionFailedEvent: ReferrerEvent()

    object DisconnectedEvent: ReferrerEvent()

    object ServiceDisconnectedEvent: ReferrerEvent()

    object FeatureNotSupportedEvent: ReferrerEvent()

    data class ReferrerData(
        val installReferrer: String,
        val googlePlayInstantParam: Boolean,
        val installBeginTimeStampSeconds: Long,
        val referrerClickTimestampSeconds: Long,
    ): ReferrerEvent()
}
