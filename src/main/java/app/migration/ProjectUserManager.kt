package app.migration

import analytics.storage.model.ProjectRecord
import analytics.storage.model.UserModel
import app.storage3.EventParam
import app.storage3.RecordDao
import com.onesignal.l1_2
import schema.ColumnValue

/**
 * Class manages [ProjectRecord] and [UserModel] data after creation of [ProjectRecord] associated with current [userId].
 * First, It finds a current [UserModel] which will be used with active [ProjectRecord]. If needed, It creates a new one.
 * Then saving a [UserModel] id in [ProjectRecord] as activeUserId.
 * Also, notify a subscriber through [onUserChanged] when the active [UserModel] is changed.
 */
class ProjectUserManager(
    val storageKey: String,
    val projectRepository: RecordDao,
    val userRepository: RecordDao
) {

    /**
     * Both call sites in this class pass three nulls.
     */
    var onUserChanged: ((Long?, Long?, Long?) -> Unit)? = null

    /**
     * Verifies and maintains the consistency between the active user and the project.
     * @param activeUserId Id of a user that will be checked.
     */
    fun getOrCreateUser(activeUserId: String, project: ProjectRecord): UserModel = UserSession(activeUserId, project, true)
        .run {
            (currentUser.takeIf { it.isDefaultUser } ?: findOrCreateUser())
                .also { linkProjectToUser(it, project) }
        }

    /**
     * previousUserIs becomes createNew. It decides whether the current default user is renamed in
     * place or looked up by id.
     */
    fun resolveUser(activeUserId: String, project: ProjectRecord, previousUserIs: Boolean): UserModel = UserSession(activeUserId, project, previousUserIs)
        .run {
            (if (createNew) {
                // A default user with a different id is renamed in place rather than replaced.
                // This keeps the same row and idKey.
                if (currentUser.isDefaultUser && currentUser.userId != userId) updateCurrentUser()
                currentUser
            } else findOrCreateUser())
                .also { linkProjectToUser(it, project) }
        }

    inner class UserSession(val userId: String, val project: ProjectRecord, val createNew: Boolean) {
        /**
         * This is read once, when the session is created. Users inserted later by createUser are
         * not added to this list.
         */
        val projectUsers: ArrayList<UserModel> = userRepository
            .queryRows(
                UserModel.Columns.getColumns()
            )
            .map { it as UserModel }
            .filterTo(ArrayList()) { it.projectId == project.idKey }

        /**
         * Constructing a session can write: if the project has no active user, or that user's row
         * is missing, a new user is inserted here.
         */
        val currentUser: UserModel = project.activeUserId
            ?.let { personId ->
                projectUsers
                    .find { it.idKey == personId }
            }
            ?: createUser()

        fun findOrCreateUser(): UserModel {
            // With multi-user on, a matching userId is reused first. Otherwise a default user is
            // renamed, or a new row is created. Single-user mode always renames the current user
            // to userId.
            return if (project.configuration.multiUserEnabled) {
                projectUsers.firstOrNull { user -> user.userId == userId }
                    ?: when {
                        currentUser.isDefaultUser -> { updateCurrentUser(); currentUser }
                        currentUser.userId != userId -> createUser()
                        else -> currentUser
                    }
            }
            else currentUser.takeIf { it.userId == userId } ?: run { updateCurrentUser(); currentUser }
        }

        fun updateCurrentUser() {
            currentUser.apply {
                // The old userId is kept in previousUserId before it is overwritten.
                previousUserId = this.userId
                this.userId = this@UserSession.userId
                this.isDefaultUser = createNew
            }.let { user ->
                userRepository.updateEvent(
                    l1_2.q(
                        EventParam("_id", ColumnValue.LongValue(user.idKey))
                    ),
                    currentUser
                )
                onUserChanged?.invoke(null, null, null)
            }
        }

        /**
         * Nothing is written or notified when the project already points at this user.
         */
        fun linkProjectToUser(currentUser: UserModel, project: ProjectRecord) {
            if (project.activeUserId != currentUser.idKey) {
                onUserChanged?.invoke(null, null, null)
                project.activeUserId = currentUser.idKey
                // The project row is matched by applicationKey, not by _id.
                projectRepository.updateEvent(
                    l1_2.q(
                        EventParam("applicationKey", ColumnValue.StringValue(project.applicationKey))
                    ), project
                )
            }
        }

        fun createUser(): UserModel {
            return UserModel(
                projectId = project.idKey,
                isDefaultUser = createNew,
                userId = userId).apply {
            userRepository.insertEvent(this) }
        }
    }
}
