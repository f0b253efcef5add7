/*
 * Stores per-user level resource records as SpendRecord rows and rewrites them either for a list
 * of changed users or for the current user.
 */
package app.reporting

import analytics.storage.model.UserModel
import app.migration.Migratable
import app.report.SpendRecord
import app.storage3.EventParam
import app.storage3.RecordDao
import schema.ColumnDefinition
import schema.LongType
import schema.StringType

internal class LevelResourcesTracker(
    private val stateManager: Migratable,
    private val levelResourcesRepository: RecordDao,
) : LevelResourcesHandler {
    override fun updateLevels(changedList: List<UserModel>) {
        // One userId condition per changed user; an empty list skips updateRows.
        val conditions = changedList.map { EventParam("userId", schema.ColumnValue.LongValue(it.idKey)) }

        if (conditions.isNotEmpty()) {
            levelResourcesRepository.updateRows(items = changedList, conditions = conditions)
        }
    }

    override fun loadLevels() {
        val user = stateManager.currentUser

        // Reads every row as SpendRecord, so any other row type makes the cast throw, and keeps
        // only the current user's records.
        val sequenceNumbers =
            levelResourcesRepository.queryRows(
                listOf(
                    ColumnDefinition("_id", LongType),
                    ColumnDefinition("userId", LongType),
                    ColumnDefinition("type", LongType),
                    ColumnDefinition("name", StringType),
                    ColumnDefinition("amount", LongType),
                ),
            ).map { it as SpendRecord }
                .filter { it.userId == user.idKey }

        // Writes the current user's records back keyed by their _id; unlike updateLevels there is
        // no empty check, so updateRows runs even with empty lists.
        val conditions = sequenceNumbers.map { EventParam("_id", schema.ColumnValue.LongValue(it.id)) }
        levelResourcesRepository.updateRows(sequenceNumbers, conditions)
    }

    override fun clearLevels() {
        levelResourcesRepository.deleteAll()
    }
}
