/*
 * Closed set of advertising-id outcomes: six singleton cases that carry no data, and
 * AdvertisingId, which holds a possibly null token and the limit-ad-tracking flag.
 */
package app.device

sealed class TrackingState {
    object AdvertisingIdClassNotFound : TrackingState()
    object AdvertisingIdIllegalState : TrackingState()
    object AdvertisingIdPlayServicesUnavailable : TrackingState()
    object AdvertisingIdPlayServicesRepairable : TrackingState()
    object AdvertisingIdUnknown : TrackingState()
    data class AdvertisingId(
        val token: String?,
        val isLimitAdTrackingEnabled: Boolean
    ) : TrackingState()

    object AdvertisingIdUnavailable : TrackingState()
}
