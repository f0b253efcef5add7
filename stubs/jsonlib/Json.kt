// Stand-in for a JSON library's parser and formatter (jsonlib.JsonParser, JsonElement, JsonFormatBuilder, JsonFormatter) as app.json.JsonSerializer uses them; org.json does the work.
package jsonlib

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** A parsed JSON value: JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL. */
class JsonElement(val value: Any)

object JsonParser {
    fun parse(text: String): JsonElement = JsonElement(JSONTokener(text).nextValue())
}

class JsonFormatBuilder {
    /** Keys whose value is null stay in the output. */
    var isWriteNulls = false
    var isIgnoreUnusedKeys = false
    var isIndentEnabled = false

    fun build(): JsonFormatter = JsonFormatter(isWriteNulls, isIndentEnabled)
}

class JsonFormatter(private val writeNulls: Boolean, private val indent: Boolean) {
    fun toJson(element: JsonElement): String = when (val value = if (writeNulls) element.value else dropNulls(element.value)) {
        is JSONObject -> if (indent) value.toString(4) else value.toString()
        is JSONArray -> if (indent) value.toString(4) else value.toString()
        is String -> JSONObject.quote(value)
        else -> value.toString()
    }

    private fun dropNulls(value: Any): Any = when (value) {
        is JSONObject -> JSONObject().also { out ->
            value.keys().forEach { key -> if (!value.isNull(key)) out.put(key, dropNulls(value.get(key))) }
        }
        is JSONArray -> JSONArray().also { out -> for (i in 0 until value.length()) out.put(dropNulls(value.get(i))) }
        else -> value
    }
}
