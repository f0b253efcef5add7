package app.reporting

import app.analytics.api.AnalyticsService
import app.analytics.api.ConfigEntry
import app.analytics.api.Identifiers
import app.analytics.api.Versions
import app.executors.AppExecutors
import app.identification.DevtodevIdentifiers
import app.identification.IdentificationRetry
import app.logging.Logger2
import app.migration.StateManager
import app.tracking.DelayedUpdateAction
import app.tracking.IdentifiersApplyAction
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Keeps the SDK in step with its backend: loads the project configuration and asks for the
 * device's backend identifiers (devtodev ids), retrying when the backend says so.
 */
internal class BackendIdentifierSync(
    val stateManager: StateManager,
    private val service: AnalyticsService,
) {
    /** True while an identification request is under way. */
    var isRunning = false

    /** Told the devtodev id each time new backend identifiers are applied. */
    var onSessionListener: ((Long?) -> Unit)? = null

    private var onChanged: ((ConfigEntry) -> Unit)? = null

    fun setOnChanged(handler: (ConfigEntry) -> Unit) {
        onChanged = handler
    }

    fun addListener(listener: (Long?) -> Unit) {
        onSessionListener = listener
    }

    /** Asks the backend for the project configuration; a configuration received goes to the change handler. */
    fun load() {
        val project = stateManager.activeProject
        val app = stateManager.migrationContext.platform.applicationData()
        val versions = Versions(
            sdkVersion = app.sdkVersionName,
            sdkCodeVersion = app.sdkVersionCode,
            appVersion = app.appVersion,
            excludeVersion = project.configuration.exclude?.version ?: -1,
            sbsConfigVersion = project.configuration.sbsConfigVersion,
        )
        val result = service.fetchConfig(stateManager.appKey, stateManager.buildIdentity(stateManager.currentUser), versions)
        if (result is ConfigEntry) {
            onChanged?.invoke(result)
        }
    }

    /** Requests the backend identifiers while the device has no devtodev id yet. */
    fun sync() {
        if (stateManager.deviceIdentifiers.devToDevId == null) {
            identify()
        }
    }

    /** A user with no stored state asks for its backend identifiers afresh. */
    fun createDefaults() = identify()

    fun identify() {
        if (isRunning) {
            return
        }
        isRunning = true
        val user = stateManager.currentUser
        identifyWithRetry(user.idKey, 1, stateManager.buildIdentity(user), this, stateManager.appKey)
    }

    companion object {
        /**
         * One identification request for the user [requestId]; a retry answer schedules the next
         * attempt after the delay the backend names.
         */
        fun identifyWithRetry(requestId: Long, attempt: Long, identifiers: Identifiers, owner: BackendIdentifierSync, appId: String) {
            when (val result = owner.service.identify(appId, attempt, identifiers)) {
                is DevtodevIdentifiers -> IdentifiersApplyAction(owner, requestId, result).invoke()
                is IdentificationRetry -> Timer().let { timer ->
                    timer.schedule(result.retryAfter) {
                        timer.cancel()
                        AppExecutors.executeOnFirstExecutor(DelayedUpdateAction(requestId, attempt + 1, identifiers, owner, appId))
                    }
                }
                else -> {
                    Logger2.debug("BackendIdentifiers: no identifiers received: $result")
                    owner.isRunning = false
                }
            }
        }
    }
}
