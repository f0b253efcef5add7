/*
 * Applies the backend identifiers returned for a request, running as a deferred action on its
 * BackendIdentifierSync. When tracking is enabled it clears isRunning. It then stores the
 * identifiers and notifies the session listener only if the request still belongs to the current
 * user; otherwise it calls identify again.
 */
package app.tracking

import app.identification.DevtodevIdentifiers
import app.logging.Logger2
import app.config.ConfigResult
import app.reporting.BackendIdentifierSync

internal class IdentifiersApplyAction(
    private val owner: BackendIdentifierSync,
    private val requestId: Long,
    private val result: ConfigResult,
) : () -> Unit {

    override fun invoke(): Unit = with(owner) {

        val stateManager = stateManager

        // While tracking is disabled, nothing is applied and isRunning is left unchanged.
        if (!stateManager.activeProject.trackingAvailable) {

            Logger2.debug("BackendIdentifiers: The query result was not applied. Tracking is Disabled")

        } else {

            isRunning = false

            val user = stateManager.currentUser
            val userId = user.userId

            // requestId is checked against the current user's idKey, so identifiers fetched for an
            // earlier user are not written to a new one.
            if (requestId == user.idKey) {
                // result must be DevtodevIdentifiers here, or the cast throws.
                val identifiers = result as DevtodevIdentifiers

                stateManager.setDeviceIdentifiers(identifiers.devtodevId, identifiers.crossPlatformDevtodevId, identifiers.devtodevIdTimestamp)

                onSessionListener?.invoke(identifiers.devtodevId)

                Logger2.debug("For [$userId] user the updated backendIdentifiers are:\n$result")
            } else {

                Logger2.info("In the process of receiving backend identifiers from the server, the user was changed. Request the identifiers again.")

                identify()
            }
        }
    }

}
