package app.storage3

import analytics.storage.model.StorageRecord
import schema.ColumnDefinition

/** Access to one table's records (see DbTableStore). */
interface RecordDao {
    fun insertRows(cvList: List<EventParam>): Int

    fun updateRows(items: List<StorageRecord>, conditions: List<EventParam>): Int

    fun insertEvent(model: StorageRecord)

    fun updateEvent(conditions: List<EventParam>, item: StorageRecord): Int?

    fun findEvent(where: EventParam): StorageRecord?

    fun deleteAll()

    fun queryRows(selectParameter: List<ColumnDefinition>): ArrayList<StorageRecord>
}
