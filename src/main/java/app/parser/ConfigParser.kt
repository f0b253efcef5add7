package app.parser

import app.analytics.api.BackendUserProperties
import app.analytics.api.ConfigEntry
import app.analytics.api.ExcludeEvents
import org.json.JSONObject

/**
 * Reads a ConfigEntry from the JSON that ConfigEntry.toJson writes and the config endpoint answers;
 * missing scalar fields take the SDK's defaults.
 */
fun parseConfig(json: String): ConfigEntry {
    val o = JSONObject(json)
    val exclude = o.optJSONObject("exclude")?.let { ex ->
        val events = ex.optJSONObject("events")?.let { ev ->
            ev.keys().asSequence().associateWith { key ->
                val arr = ev.optJSONArray(key)
                if (arr == null) listOf<Any>(ev.get(key)) else (0 until arr.length()).map { arr.get(it) }
            }
        }
        ExcludeEvents(ex.optLong("version"), if (ex.has("all")) ex.getBoolean("all") else null, events)
    }
    val userProperties = o.optJSONObject("userProperties")?.let { BackendUserProperties(it.optString("country")) }
    return ConfigEntry(
        o.optLong("timeForRequest", 120000L),
        o.optInt("countForRequest", 10),
        o.optInt("eventParamsCount", 20),
        o.optLong("sessionTimeout", 600000L),
        o.optLong("serverTime", System.currentTimeMillis()),
        o.optLong("aliveTimeout", 300000L),
        o.optBoolean("userCounting", true),
        o.optLong("currencyAggregationTimeout", 360000L),
        exclude,
        userProperties,
        o.optLong("sbsConfigVersion", 0L),
    )
}
