/*
 * Builds the BackendIdentifierSync behind SdkComponent.eventRepository from the component's
 * StateManager and the locator's HTTP client.
 */
package core

import app.analytics.api.AnalyticsService
import app.reporting.BackendIdentifierSync

internal class DeviceRepositoryProvider(private val owner: SdkComponent) : () -> BackendIdentifierSync {

    override fun invoke(): BackendIdentifierSync {
        return BackendIdentifierSync(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).httpClient.value as AnalyticsService
        )
    }
}
