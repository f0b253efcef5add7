/*
 * Runs when a new ConfigEntry arrives. It applies the entry and then pushes the pending users to
 * every store that keeps per-user data when tracking availability changed. It resets consent when
 * needed and always restarts the lifecycle tracker last.
 */
package analytics

import app.analytics.api.ConfigEntry
import app.logging.Logger2

internal class ConfigChangedHandler(private val controller: SdkController) : (ConfigEntry) -> Unit {
    override fun invoke(config: ConfigEntry) {
        // Both checks run before applyConfig, so they compare the incoming entry with the config
        // in force before this call.
        val trackingAvailableChanged = controller.configManager.isConfigChanged(config)
        val consentChanged = controller.consentManager.shouldApply(config)
        //apply new config
        controller.configManager.applyConfig(config)
        //analyse changes
        if (trackingAvailableChanged) {
            // The same user list goes to six stores in turn, so each store sees the same set; an
            // empty list skips all of them.
            val users = controller.locationProvider.getPendingEvents()
            if (users.isNotEmpty()) {
                Logger2.debug(
                    "Remove inactive users " +
                            users.map { if (it.userId != null) it.userId else "" })
                controller.locationProvider.updateUsers(users)
                controller.eventDispatcher.updateEvents(users)
                controller.sessionDataStore.updateEvents(users)
                controller.jobScheduler.updateLevels(users)
                controller.timer.updateEvents(users)
                controller.engagementTracker.updateUsers(users)
            }
        }
        if (consentChanged)
            // Consent is reset only after the new config has been applied.
            controller.consentManager.reset()

        // This runs for every config, whether or not anything changed.
        controller.lifecycleTracker.start()
    }
}
