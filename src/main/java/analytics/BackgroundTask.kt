/*
 * Each instance runs one of four actions chosen by kind, and the type target must have depends on
 * that kind. Kind 0 works on an SdkController directly, kinds 1 and 2 queue a TimerTask2 on the
 * first executor, and any other kind expects a BackendIdentifierSync.
 */
package analytics

import app.executors.AppExecutors
import app.reporting.BackendIdentifierSync

internal class BackgroundTask(private val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A target of the wrong type for this kind throws ClassCastException here.
                target as SdkController
                // Outcomes are flushed only when tracking is enabled and a session is active;
                // otherwise kind 0 does nothing.
                if (target.configManager.isTrackingEnabled()) {
                    if (target.sessionManager.isActive) {
                        target.lifecycleTracker.flushOutcomes()
                    }
                }
            }
            1 -> {
                // Kind 1 queues TimerTask2 kind 1, which flushes pending session data through
                // flushIfNeeded.
                AppExecutors.executeOnFirstExecutor(TimerTask2(target as SdkController, 1))
            }
            // Kind 2 queues TimerTask2 kind 2, which ends the session.
            2 -> AppExecutors.executeOnFirstExecutor(TimerTask2(target as SdkController, 2))
            else -> (target as BackendIdentifierSync).isRunning = true
        }
    }
}
