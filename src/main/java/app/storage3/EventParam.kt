package app.storage3

import schema.ColumnValue

/**
 * A named column value of a record, as written to or read from its table.
 */
data class EventParam(val name: String, var value: ColumnValue)
