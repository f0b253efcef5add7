/*
 * Builds the ReportSender behind SdkComponent.reportRepository from the StateManager, the reports
 * and events table stores and the HTTP client. The events store comes from the same lazy that
 * EventTracker receives.
 */
package core

import app.analytics.api.AnalyticsService
import app.reporting.ReportSender
import app.storage3.RecordDao

internal class ReportRepositoryProvider(private val owner: SdkComponent) : () -> ReportSender {

    override fun invoke(): ReportSender {
        return ReportSender(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).reportResources.value as RecordDao,
            (owner.serviceLocator as ServiceLocator).eventResources.value as RecordDao,
            (owner.serviceLocator as ServiceLocator).httpClient.value as AnalyticsService
        )
    }
}
