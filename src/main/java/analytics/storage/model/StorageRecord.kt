/*
 * Common base for stored rows: column schema, row key, typed params, and in-place update from
 * params.
 */
package analytics.storage.model

import schema.ColumnDefinition
import app.storage3.EventParam

abstract class StorageRecord {
    abstract val schema: List<ColumnDefinition>

    abstract val params: List<EventParam>

    abstract var idKey: Long

    abstract fun updateFromParams(eventParams: List<EventParam>)
}
