/*
 * Reparses a JSON string and writes it back through one shared formatter that writes nulls,
 * ignores unused keys and does not indent.
 */
package app.json

import jsonlib.JsonElement
import jsonlib.JsonFormatBuilder
import jsonlib.JsonFormatter
import jsonlib.JsonParser

object JsonSerializer {
    val jsonFormat: JsonFormatter = JsonFormatBuilder().apply {
        isWriteNulls = true
        isIgnoreUnusedKeys = true
        isIndentEnabled = false
    }.build()

    fun toJson(value: String): String {
        val element: JsonElement = JsonParser.parse(value)
        return jsonFormat.toJson(element)
    }
}
