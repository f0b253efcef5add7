/*
 * Builds the EventTracker behind SdkComponent.paymentRepository from the StateManager and the
 * events table store that ReportSender also receives.
 */
package core

import app.reporting.EventTracker
import app.storage3.RecordDao

internal class TutorialRepositoryProvider(private val owner: SdkComponent) : () -> EventTracker {

    override fun invoke(): EventTracker {
        return EventTracker(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).eventResources.value as RecordDao
        )
    }
}
