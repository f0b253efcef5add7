/*
 * Resets state flags on a target chosen by kind. Kind 0 marks a BackendIdentifierSync as running.
 * Any other kind clears a ReportSender's pendingResend and sending flags.
 */
package app.tracking

import app.reporting.BackendIdentifierSync
import app.reporting.ReportSender

internal class FlagResetAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The target must match the kind, or the cast throws ClassCastException.
            0 -> (target as BackendIdentifierSync).isRunning = true
            else -> {
                val sender = target as ReportSender
                sender.pendingResend = false
                sender.sending = false
            }
        }
    }
}
