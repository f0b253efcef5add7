package app.storage3

import schema.ColumnDefinition
import schema.RecordRow

/**
 * Row storage under the table stores. Conditions that share a column name match any of their values;
 * conditions on different columns must all match; no conditions match every row.
 */
interface RecordStore {
    fun insert(table: String, values: List<EventParam>): Long

    /** Writes values into the rows that match conditions (DbTableStore.updateEvent passes its conditions first). */
    fun update(table: String, conditions: List<EventParam>, values: List<EventParam>): Int

    fun delete(table: String, conditions: List<EventParam>): Int

    fun query(table: String, columns: List<ColumnDefinition>): List<RecordRow>
}
