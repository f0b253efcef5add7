package util

import app.storage3.EventParam

/**
 * Lookups of a record's column values by column name.
 */
object EventParamUtils {
    fun findParam(name: String, params: List<EventParam>): EventParam? = params.find { it.name == name }

    fun findByName(name: String, params: List<EventParam>): EventParam? = findParam(name, params)
}
