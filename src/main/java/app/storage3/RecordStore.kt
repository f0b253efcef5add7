package app.storage3

import schema.ColumnDefinition
import schema.RecordRow

/**
 * Row storage under the table stores. Conditions that share a column name match any of their values;
 * conditions on different columns must all match; no conditions match every row.
 */
interface RecordStore {
    fun insert(table: String, values: List<EventParam>): Long

    fun update(table: String, values: List<EventParam>, conditions: List<EventParam>): Int

    fun delete(table: String, conditions: List<EventParam>): Int

    fun query(table: String, columns: List<ColumnDefinition>): List<RecordRow>
}
