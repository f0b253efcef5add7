package core

import app.reporting.TimerController

/**
 * Builds TimerController for messagingRepository from the StateManager alone, with no table.
 */
class MessagingRepositoryProvider(private val owner: SdkComponent) : () -> TimerController {

    override fun invoke(): TimerController {
        return TimerController(
            owner.sdkDataSource
        )
    }
}
