/*
 * Builds the PeopleTracker behind SdkComponent.sdkController from the StateManager and the
 * peopleCards table store; InitializeTask puts it in SdkGlobals.sessionStore.
 */
package core

import app.reporting.PeopleTracker
import app.storage3.RecordDao

internal class SdkControllerProvider(private val owner: SdkComponent) : () -> PeopleTracker {

    override fun invoke(): PeopleTracker {
        return PeopleTracker(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).peopleResources.value as RecordDao
        )
    }
}
