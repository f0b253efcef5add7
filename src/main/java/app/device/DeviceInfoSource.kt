/*
 * Contract for reading device, screen, ad-tracking and app details, and for registering a listener
 * that receives referrer results.
 */
package app.device

import app.migration.FacebookReferrerListener

internal interface DeviceInfoSource {
    fun register(
        referrerListener: FacebookReferrerListener
    )

    fun deviceConstants(): DeviceConstants

    fun deviceResolution(): DeviceResolution

    fun trackingState(): TrackingState

    fun applicationData(): ApplicationData
}
