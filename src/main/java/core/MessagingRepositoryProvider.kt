package core

import app.reporting.TimerService

/**
 * Builds TimerService for messagingRepository from the StateManager alone, with no table.
 */
internal class MessagingRepositoryProvider(private val owner: SdkComponent) : () -> TimerService {

    override fun invoke(): TimerService {
        return TimerService(
            owner.sdkDataSource
        )
    }
}
