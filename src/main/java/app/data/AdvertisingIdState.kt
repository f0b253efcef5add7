/*
 * Models the stages of getting an advertising ID as singleton states. GoogleAdvertisingId is the
 * only state that carries data: a token, which may be null, and the limit-ad-tracking flag.
 */
package app.data

sealed class AdvertisingIdState {
    object Idle: AdvertisingIdState()

    object Loading: AdvertisingIdState()

    object Disabled: AdvertisingIdState()

    object Empty: AdvertisingIdState()

    object Failed: AdvertisingIdState()

    object Ready: AdvertisingIdState()

    data class GoogleAdvertisingId(val token: String?, val limitAdTracking: Boolean): AdvertisingIdState() {
        override fun toString(): String {
            return "GoogleAdvertisingId(token=$token, isLimitAdTrackingEnabled=$limitAdTracking)"
        }
    }
}
