/*
 * Builds the TutorialStateHandler behind SdkComponent.projectRepository from the StateManager plus
 * the users and tutorialMarkEntry table stores. The users store comes from the same lazy
 * SessionTimer uses.
 */
package core

import app.reporting.TutorialStateHandler
import app.storage3.RecordDao

internal class SubscriptionRepositoryProvider(private val owner: SdkComponent) : () -> TutorialStateHandler {

    override fun invoke(): TutorialStateHandler {
        return TutorialStateHandler(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).userResources.value as RecordDao,
            (owner.serviceLocator as ServiceLocator).tutorialResources.value as RecordDao
        )
    }
}
