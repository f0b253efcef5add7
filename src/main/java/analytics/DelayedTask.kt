/*
 * Dispatches on taskId. Ids 0 and 2 queue the matching SessionTask, and id 1 queues a new
 * DelayedTask with id 3. Any other id tracks a timestamped CodeEvent with the "al" code.
 */
package analytics

import analytics.event.CodeEvent
import app.executors.AppExecutors
import checks.Validator

internal class DelayedTask(private val controller: SdkController, val taskId: Int) : () -> Unit {
    override fun invoke() {
        when (taskId) {
            0 -> AppExecutors.executeOnFirstExecutor(SessionTask(controller, 0))
            // Id 3 is not handled by any branch, so it falls to else; id 1 therefore moves the
            // code-event tracking onto an executor run.
            1 -> AppExecutors.executeOnFirstExecutor(DelayedTask(controller, 3))
            2 -> AppExecutors.executeOnFirstExecutor(SessionTask(controller, 2))
            else ->
                if (!Validator.isRestricted(null, "al")) {
                    val codeEvent = CodeEvent(
                        "al", System.currentTimeMillis()
                    )
                    controller.timer.trackEvent(codeEvent)
                }
        }
    }
}
