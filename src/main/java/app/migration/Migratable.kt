package app.migration

import analytics.storage.model.ProjectRecord
import analytics.storage.model.UserModel

/** The SDK's state as the trackers read it: the current user and the active project (StateManager). */
internal interface Migratable {
    val currentUser: UserModel
    val activeProject: ProjectRecord
}
