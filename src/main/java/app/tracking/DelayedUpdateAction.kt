/*
 * Holds a deferred identify call as a function object. When invoked, it passes its stored session
 * id, duration, identifiers, owner and label to BackendIdentifierSync.identifyWithRetry.
 */
package app.tracking

import app.analytics.api.Identifiers
import app.reporting.BackendIdentifierSync

internal class DelayedUpdateAction(
    private val sessionId: Long,
    private val duration: Long,
    private val settings: Identifiers,
    private val owner: BackendIdentifierSync,
    private val label: String,
) : () -> Unit {

    override fun invoke() {
        BackendIdentifierSync.identifyWithRetry(sessionId, duration, settings, owner, label)
    }
}
