/*
 * Ends a send or sync step on a target chosen by kind. Kind 0 marks a BackendIdentifierSync as
 * running. Otherwise the ReportSender stops sending and, if a resend was flagged, clears that flag
 * and sends buffered reports once.
 */
package app.tracking

import app.reporting.BackendIdentifierSync
import app.reporting.ReportSender

internal class ResumeAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (target as BackendIdentifierSync).isRunning = true
            }
            else -> {
                val sender = target as ReportSender
                sender.sending = false
                if (sender.pendingResend) {
                    sender.pendingResend = false
                    sender.sendBufferedReports()
                }
            }
        }
    }
}
