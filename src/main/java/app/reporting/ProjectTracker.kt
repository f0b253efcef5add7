/*
 * Reads and updates the active project held by the state manager and writes each change back to
 * the project row matched by applicationKey. It handles tracking enablement, the referral-sent
 * flag, incoming analytics configuration and the excluded events list published to
 * AnalyticsSettings. setOnReady and getDeviceInfo cast the Migratable to StateManager, so they
 * need that implementation or the cast throws.
 */
package app.reporting

import analytics.EncryptedSourceHandler
import analytics.event.DeviceReport
import app.analytics.api.ConfigEntry
import app.device.TrackingState
import app.json.JsonSerializer
import app.logging.Logger2
import app.migration.FacebookReferrerListener
import app.migration.Migratable
import app.migration.StateManager
import app.settings.AnalyticsSettings
import app.storage3.EventParam
import app.storage3.RecordDao

internal class ProjectTracker(
    private val stateManager: Migratable,
    private val projectRepository: RecordDao,
    private val paymentRepository: RecordDao,
) : ProjectConfigHandler {
    override fun isAnalyticsEnabled(): Boolean {
        val manager = stateManager
        // Returns the flag that markAnalyticsActive sets, which happens only while tracking is
        // available.
        return manager.activeProject.isReferralSent
    }

    override fun isTrackingEnabled(): Boolean {
        val manager = stateManager
        return manager.activeProject.trackingAvailable
    }

    override fun applyConfig(config: ConfigEntry) {
        val manager = stateManager

        val project = manager.activeProject
        // When both exclude versions match, including both being null, the stored exclude replaces
        // the incoming one; example: stored version 3 and incoming 3 keeps the stored list, while
        // incoming 4 keeps the new one.
        if (project.configuration.exclude?.version == config.exclude?.version) {
            // This mutates the caller's config object before it is stored.
            config.exclude = project.configuration.exclude
        }
        project.configuration = config

        projectRepository.updateEvent(
            conditions = listOf(EventParam("applicationKey", schema.ColumnValue.StringValue(project.applicationKey))),
            item = project,
        )

        Logger2.debug("The SDK analytics configuration has been received: " + JsonSerializer.toJson(project.configuration.toJson()))
        // Becomes null when the configuration has no exclude section.
        AnalyticsSettings.excludedEvents = project.configuration.exclude?.eventsList
    }

    override fun setOnReady(handler: EncryptedSourceHandler) {
        val manager = stateManager
        val context = (manager as StateManager).migrationContext
        // The handler is wrapped in a listener together with the migration context and registered
        // on the platform.
        context.platform.register(FacebookReferrerListener(context, handler))
    }

    override fun getDeviceInfo(): DeviceReport {
        val manager = stateManager

        val context = (manager as StateManager).migrationContext

        val identifiers: analytics.storage.model.DeviceIdentifiers = (manager as StateManager).deviceIdentifiers
        val constants: app.device.DeviceConstants = context.platform.deviceConstants()
        val screen = context.platform.deviceResolution()
        val trackingState = context.platform.trackingState()

        // Only an AdvertisingId state supplies an id and a limit flag; any other state reports
        // limited tracking with no advertising id.
        val advertisingId: String?
        val isLimited: Boolean?

        when (trackingState) {
            is TrackingState.AdvertisingId -> {
                isLimited = trackingState.isLimitAdTrackingEnabled
                advertisingId = trackingState.token
            }

            else -> {
                isLimited = true
                advertisingId = null
            }
        }

        // Передаем значения в DeviceReport. Флаг isRooted берется напрямую из constants.
        return DeviceReport(
            osVersion = constants.deviceVersionKey,
            os = constants.osKey,
            displayPpi = screen.screenDPI,
            displayResolution = screen.screenResolution,
            displayDiagonal = screen.screenInches,
            manufacturer = constants.manufacturer,
            model = constants.model,
            timeZoneOffset = constants.timezoneOffset,
            isRooted = constants.isRooted,
            limitAdTracking = isLimited,
            userAgent = constants.userAgent,
            androidId = constants.androidId,
            advertisingId = advertisingId,
            uuid = identifiers.uuid,
            instanceId = constants.odin,
        )
    }

    override fun setTrackingEnabled(trackingEnabled: Boolean) {
        val manager = stateManager
        val project = manager.activeProject

        project.trackingAvailable = trackingEnabled
        projectRepository.updateEvent(listOf(EventParam("applicationKey", schema.ColumnValue.StringValue(project.applicationKey))), project)
        Logger2.info("Tracking status is " + if (trackingEnabled) "Enable" else "Disable")
    }

    override fun isConfigChanged(config: ConfigEntry): Boolean {
        val manager = stateManager
        val project = manager.activeProject
        // True only when userCounting switches from true to false: stored true with incoming false
        // gives true, and stored false with incoming true gives false.
        return project.configuration.userCounting != config.userCounting &&
            !config.userCounting
    }

    override fun getConfigVersion(): Int {
        val manager = stateManager
        return manager.activeProject.configuration.eventParamsCount
    }

    override fun markAnalyticsActive() {
        val manager = stateManager
        val project = manager.activeProject

        // With tracking disabled the flag stays unchanged and nothing is written.
        if (!project.trackingAvailable) {
            return
        }

        project.isReferralSent = true
        projectRepository.updateEvent(listOf(EventParam("applicationKey", schema.ColumnValue.StringValue(project.applicationKey))), project)
    }
}
