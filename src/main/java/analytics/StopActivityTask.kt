/*
 * Closes an active session. It first flushes aggregated data and engagement, then tracks a
 * SessionEndEvent when start data allows, and finally clears the timer and outcomes. Nothing
 * happens when no controller is set or no session is active.
 */
package analytics

import analytics.session.SessionEndEvent
import app.logging.Logger2

class StopActivityTask(private val holder: SdkHolder) : () -> Unit {
    override fun invoke() {
        val controller = holder.controller

        if(controller != null && controller.sessionManager.isActive) {
            Logger2.debug("Stop activity")
            // The flush and the engagement send run before the end event, so their data is tracked
            // within the session.
            controller.flushIfNeeded()
            controller.sendUserEngagement(false)
            val sessionId = controller.sessionManager.sessionId
            val startTime = controller.sessionManager.startTime
            
            // Both values must be non-null; if either is null, no end event is sent and no log is
            // written.
            if(sessionId != null && startTime != null) {
                // A start time of 0 or less is treated as a zero-length session and logged instead
                // of tracked.
                if (startTime > 0) {
                    val userId = controller.locationProvider.getActiveUserId()
                    controller.locationProvider.getLocation()
                    val sessionEndEvent = SessionEndEvent(sessionId, startTime, userId)
                    controller.eventDispatcher.trackEvent(sessionEndEvent)
                } else {
                    Logger2.debug("The user engagement event was not generated, session length is zero")
                }
            }
            // The cleanup runs whether or not an end event was tracked.
            controller.timer.clearEvents()
            controller.lifecycleTracker.clearOutcomes()
        }
    }

}
