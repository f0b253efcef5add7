package app.reporting

import analytics.events.StepRecord
import analytics.storage.model.UserModel
import app.migration.StateManager
import app.storage3.EventParam
import app.storage3.RecordDao
import schema.ColumnValue

/**
 * The project's users as the SDK reports them: the current user's level, switching the user id,
 * and the users dropped with their tutorial steps when the configuration changes.
 */
internal class TutorialStateHandler(
    private val stateManager: StateManager,
    private val userRepository: RecordDao,
    private val tutorialRepository: RecordDao,
) {
    /** The current user's level, which the session and engagement events carry. */
    fun getActiveUserId(): Int = stateManager.currentUser.level

    /** The current user's own id. */
    fun getLocation(): String? = stateManager.currentUser.userId

    fun getUsers(): List<UserModel> = stateManager.getUsersForActiveProject()

    /** Users of the project other than the current one. */
    fun getPendingEvents(): List<UserModel> =
        stateManager.getUsersForActiveProject().filter { it.idKey != stateManager.currentUser.idKey }

    /** Whether the current user has tutorial steps stored. */
    fun hasData(): Boolean {
        val userId = stateManager.currentUser.idKey
        return tutorialRepository.queryRows(StepRecord(0, 0, 0).schema).any { (it as StepRecord).userId == userId }
    }

    fun setUserId(userId: String) {
        stateManager.currentUser = stateManager.userStore.resolveUser(userId, stateManager.activeProject, false)
    }

    /** Deletes the given users and their tutorial steps. */
    fun updateUsers(users: List<UserModel>) {
        users.forEach { user ->
            val steps = tutorialRepository.queryRows(StepRecord(0, 0, 0).schema).filter { (it as StepRecord).userId == user.idKey }
            tutorialRepository.updateRows(steps, listOf(EventParam("userId", ColumnValue.LongValue(user.idKey))))
            userRepository.updateRows(listOf(user), listOf(EventParam("_id", ColumnValue.LongValue(user.idKey))))
        }
    }
}
