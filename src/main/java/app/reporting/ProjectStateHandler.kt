package app.reporting

import app.analytics.api.AnalyticsService
import app.migration.StateManager
import app.storage3.RecordDao

/**
 * The project's subscription state (SdkComponent.subscriptionRepository, handed to
 * SdkGlobals.eventBus): the state, the projects table and the backend it works with.
 */
internal class ProjectStateHandler(
    val stateManager: StateManager,
    val projectRepository: RecordDao,
    val service: AnalyticsService,
)
