package app.storage3

import schema.ColumnValue

/** A column name with its value: one field of a stored record, or one condition of a query. */
data class EventParam(val name: String, var value: ColumnValue)
