package app.storage3

import android.content.ContentValues
import android.database.Cursor
import schema.BooleanType
import schema.ColumnDefinition
import schema.ColumnValue
import schema.IntType
import schema.LongOrNullType
import schema.LongType
import schema.RecordRow
import schema.SchemaHelper
import schema.StringOrNullType
import schema.StringType

/** RecordStore on the SQLite database that SchemaHelper opens. */
class SqlRecordStore(private val helper: SchemaHelper) : RecordStore {

    override fun insert(table: String, values: List<EventParam>): Long =
        helper.writableDatabase.insertOrThrow(table, null, toContentValues(values))

    override fun update(table: String, conditions: List<EventParam>, values: List<EventParam>): Int {
        val (where, args) = whereClause(conditions)
        return helper.writableDatabase.update(table, toContentValues(values), where, args)
    }

    override fun delete(table: String, conditions: List<EventParam>): Int {
        val (where, args) = whereClause(conditions)
        return helper.writableDatabase.delete(table, where, args)
    }

    override fun query(table: String, columns: List<ColumnDefinition>): List<RecordRow> {
        val rows = ArrayList<RecordRow>()
        helper.readableDatabase.query(table, columns.map { it.name }.toTypedArray(), null, null, null, null, "_id")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    rows.add(RecordRow(columns.mapIndexed { i, c -> EventParam(c.name, read(cursor, i, c)) }))
                }
            }
        return rows
    }

    private fun read(cursor: Cursor, i: Int, column: ColumnDefinition): ColumnValue = when (column.type) {
        LongType -> ColumnValue.LongValue(cursor.getLong(i))
        IntType -> ColumnValue.IntValue(cursor.getInt(i))
        StringType -> ColumnValue.StringValue(cursor.getString(i))
        BooleanType -> ColumnValue.BooleanValue(cursor.getLong(i) != 0L)
        LongOrNullType -> ColumnValue.LongOrNullValue(if (cursor.isNull(i)) null else cursor.getLong(i))
        StringOrNullType -> ColumnValue.StringOrNullValue(if (cursor.isNull(i)) null else cursor.getString(i))
    }

    private fun toContentValues(values: List<EventParam>) = ContentValues().apply {
        values.forEach { p ->
            when (val v = p.value.sqlValue) {
                null -> putNull(p.name)
                is Long -> put(p.name, v)
                is Int -> put(p.name, v)
                else -> put(p.name, v.toString())
            }
        }
    }

    /** Same-name conditions become one IN (...), different names are joined with AND; NULL uses IS NULL. */
    private fun whereClause(conditions: List<EventParam>): Pair<String?, Array<String>?> {
        if (conditions.isEmpty()) return Pair(null, null)
        val args = ArrayList<String>()
        val where = conditions.groupBy { it.name }.map { (name, params) ->
            val values = params.map { it.value.sqlValue }
            val nonNull = values.filterNotNull()
            val parts = ArrayList<String>()
            if (nonNull.isNotEmpty()) {
                parts.add(name + " IN (" + nonNull.joinToString(",") { "?" } + ")")
                nonNull.forEach { args.add(it.toString()) }
            }
            if (nonNull.size < values.size) parts.add("$name IS NULL")
            "(" + parts.joinToString(" OR ") + ")"
        }.joinToString(" AND ")
        return Pair(where, args.toTypedArray())
    }
}
