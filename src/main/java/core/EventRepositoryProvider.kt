/*
 * Builds the ProjectStateHandler behind SdkComponent.subscriptionRepository from the StateManager,
 * the projects table store and the HTTP client; InitializeTask hands that value to
 * SdkGlobals.eventBus.
 */
package core

import app.analytics.api.AnalyticsService
import app.reporting.ProjectStateHandler
import app.storage3.RecordDao

internal class EventRepositoryProvider(private val owner: SdkComponent) : () -> ProjectStateHandler {

    override fun invoke(): ProjectStateHandler {
        return ProjectStateHandler(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).projectResources.value as RecordDao,
            (owner.serviceLocator as ServiceLocator).httpClient.value as AnalyticsService
        )
    }
}
