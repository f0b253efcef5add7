package schema

/**
 * One column of a record's table.
 */
data class ColumnDefinition(val name: String, val type: ColumnType)
