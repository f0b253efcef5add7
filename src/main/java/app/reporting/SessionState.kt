/*
 * Read-only view of a session's activity, validity, start time and id, plus a way to end it.
 */
package app.reporting

internal interface SessionState {
    val isActive: Boolean
    val isSessionValid: Boolean
    val startTime: Long?
    val sessionId: Long?

    fun endSession()
}
