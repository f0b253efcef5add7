/*
 * Builds the SessionTimer behind SdkComponent.userRepository from the StateManager and the users
 * table store, which TutorialStateHandler also receives.
 */
package core

import app.reporting.SessionTimer
import app.storage3.RecordDao

internal class UserRepositoryProvider(private val owner: SdkComponent) : () -> SessionTimer {

    override fun invoke(): SessionTimer {
        return SessionTimer(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).userResources.value as RecordDao
        )
    }
}
