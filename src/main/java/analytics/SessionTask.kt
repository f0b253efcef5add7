/*
 * Dispatches on taskId. Ids 0 and 2 send engagement without forcing and clear the timer's events.
 * Id 1 queues BackgroundTask kind 0, id 3 only logs and clears the timer, and any other id expects
 * a BackendIdentifierSync target.
 */
package analytics

import app.executors.AppExecutors
import app.logging.Logger2
import app.reporting.BackendIdentifierSync

internal class SessionTask(val target: Any?, val taskId: Int) : () -> Unit {
    override fun invoke() {
        when (taskId) {
            0 ->
                (target as SdkController).run {
                    sendUserEngagement(false)
                    // Clearing follows the engagement send, so the send runs before the timer's
                    // events are dropped.
                    timer.clearEvents()
                }
            1 ->
                AppExecutors.executeOnFirstExecutor(BackgroundTask(target as SdkController, 0))
            2 ->
                (target as SdkController).run {
                    sendUserEngagement(false)
                    timer.clearEvents()
                }
            3 ->
                (target as SdkController).run {
                    Logger2.debug("There are enough events for dispatching")
                    timer.clearEvents()
                }
            else ->
                (target as BackendIdentifierSync).isRunning = true
        }
    }
}
