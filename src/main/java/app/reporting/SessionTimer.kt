package app.reporting

import analytics.storage.model.UserModel
import app.migration.StateManager
import app.storage3.EventParam
import app.storage3.RecordDao
import schema.ColumnValue

/**
 * The current user's foreground session: it starts when the activity starts and ends on the
 * session timer. The session id and the foreground/background times live on the user row.
 */
internal class SessionTimer(
    private val stateManager: StateManager,
    private val userRepository: RecordDao,
) : SessionState {
    private var active = false

    override val isActive: Boolean
        get() = active

    /**
     * Marks the session active. A new session id is taken when the user never had one or was in
     * the background longer than the configured session timeout; returns true only then.
     */
    override val isSessionValid: Boolean
        get() = startSession()

    private fun startSession(): Boolean {
        val user = stateManager.currentUser
        val now = System.currentTimeMillis()
        val timeout = stateManager.activeProject.configuration.sessionTimeout
        val background = user.lastBackgroundTime
        val isNew = user.sessionId == null || background == null || now - background > timeout
        if (isNew) {
            user.sessionId = now
        }
        user.lastForegroundTime = now
        save(user)
        active = true
        return isNew
    }

    override val sessionId: Long?
        get() = stateManager.currentUser.sessionId

    override val startTime: Long?
        get() = stateManager.currentUser.lastForegroundTime

    override fun endSession() {
        val user = stateManager.currentUser
        user.lastBackgroundTime = System.currentTimeMillis()
        save(user)
        active = false
    }

    private fun save(user: UserModel) {
        userRepository.updateEvent(listOf(EventParam("_id", ColumnValue.LongValue(user.idKey))), user)
    }
}
