/*
 * Builds the LevelResourcesTracker behind SdkComponent.tutorialRepository from the StateManager
 * and the store for the levelResource table.
 */
package core

import app.reporting.LevelResourcesTracker
import app.storage3.RecordDao

internal class SettingsRepositoryProvider(private val owner: SdkComponent) : () -> LevelResourcesTracker {

    override fun invoke(): LevelResourcesTracker {
        return LevelResourcesTracker(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).levelResources.value as RecordDao
        )
    }
}
