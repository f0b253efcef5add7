package app.reporting

import analytics.storage.model.UserModel

/**
 * updateLevels keys rows by userId, and loadLevels rewrites the current user's rows.
 */
internal interface LevelResourcesHandler {
    fun updateLevels(changedList: List<UserModel>)

    fun loadLevels()

    fun clearLevels()
}
