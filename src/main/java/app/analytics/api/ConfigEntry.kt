/*
 * Holds backend config values and turns them into a JSON string with toJson. The optional exclude
 * and userProperties parts are written only when they are set, and the other fields are always
 * written.
 */
package app.analytics.api

import app.config.ConfigResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * All fields but sbsConfigVersion are var, so settings can be changed in place after parsing.
 */
data class ConfigEntry(
    var timeForRequest: Long,
    var countForRequest: Int,
    var eventParamsCount: Int,
    var sessionTimeout: Long,
    var serverTime: Long,
    var aliveTimeout: Long,
    var userCounting: Boolean,
    var currencyAggregationTimeout: Long,
    var exclude: ExcludeEvents?,
    var userProperties: BackendUserProperties?,
    val sbsConfigVersion: Long,
): ConfigResult() {

    /**
     * Whether a project keeps one user row per user id (ProjectUserManager). The config answer has no
     * such field, so it is off: a new user id replaces the current user's id.
     */
    var multiUserEnabled: Boolean = false

    /**
     * multiUserEnabled is declared in the class body. So it is not written here, and it is not
     * part of the data class equals, hashCode or copy.
     */
    fun toJson(): String {
        val jObject = JSONObject()

        jObject.accumulate("timeForRequest", timeForRequest)
        jObject.accumulate("countForRequest", countForRequest)
        jObject.accumulate("eventParamsCount", eventParamsCount)
        jObject.accumulate("sessionTimeout", sessionTimeout)
        jObject.accumulate("serverTime", serverTime)
        jObject.accumulate("aliveTimeout", aliveTimeout)
        jObject.accumulate("userCounting", userCounting)
        jObject.accumulate("currencyAggregationTimeout", currencyAggregationTimeout)

        exclude?.let {
            val jExclude = JSONObject()
            jExclude.accumulate("version", it.version)
            // A null "all" leaves the key out rather than writing null.
            if (it.all != null) {
                jExclude.accumulate("all", it.all)
            }
            if (it.eventsList != null) {
                val jEvents = JSONObject()
                // Each list becomes a JSON array, e.g. version 3 with {"a":["x"]} gives
                // "exclude":{"version":3,"events":{"a":["x"]}}.
                for ((key, value) in it.eventsList!!) {
                    jEvents.accumulate(key, JSONArray(value))
                }
                jExclude.accumulate("events", jEvents)
            }
            jObject.accumulate("exclude", jExclude)
        }

        // Only the country is written under "userProperties".
        userProperties?.let {
            val jUserProperties = JSONObject()
            jUserProperties.accumulate("country", it.country)
            jObject.accumulate("userProperties", jUserProperties)
        }

        jObject.accumulate("sbsConfigVersion", sbsConfigVersion)

        return jObject.toString()
    }
}
