package schema

import app.storage3.EventParam

/** One row read from a table: a value per queried column. */
class RecordRow(val values: List<EventParam>) {
    fun findValue(name: String): ColumnValue? = values.firstOrNull { it.name == name }?.value
}
