package util

import app.storage3.EventParam

/** Lookup of a record field by column name, as the records' updateFromParams read them back. */
object EventParamUtils {
    @JvmStatic
    fun findParam(name: String, params: List<EventParam>): EventParam? = params.firstOrNull { it.name == name }

    @JvmStatic
    fun findByName(name: String, params: List<EventParam>): EventParam? = findParam(name, params)
}

fun findParam(name: String, params: List<EventParam>): EventParam? = EventParamUtils.findParam(name, params)
