/*
 * Builds the ProjectTracker behind SdkComponent.settingsRepository from the StateManager plus two
 * table stores, projects then paymentMarks, in that constructor order.
 */
package core

import app.reporting.ProjectTracker
import app.storage3.RecordDao

internal class ProjectRepositoryProvider(private val owner: SdkComponent) : () -> ProjectTracker {

    override fun invoke(): ProjectTracker {
        return ProjectTracker(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).projectResources.value as RecordDao,
            (owner.serviceLocator as ServiceLocator).paymentResources.value as RecordDao
        )
    }
}
