/*
 * Contract implemented by ProjectTracker for project settings: analytics and tracking flags,
 * applying and comparing ConfigEntry values, device information, a ready handler and marking
 * analytics active.
 */
package app.reporting

import analytics.EncryptedSourceHandler
import analytics.event.DeviceReport
import app.analytics.api.ConfigEntry

internal interface ProjectConfigHandler {
    fun isAnalyticsEnabled(): Boolean

    fun isTrackingEnabled(): Boolean

    fun applyConfig(config: ConfigEntry)

    fun setOnReady(handler: EncryptedSourceHandler)

    fun getDeviceInfo(): DeviceReport

    fun setTrackingEnabled(trackingEnabled: Boolean)

    fun isConfigChanged(config: ConfigEntry): Boolean

    fun getConfigVersion(): Int

    fun markAnalyticsActive()
}
