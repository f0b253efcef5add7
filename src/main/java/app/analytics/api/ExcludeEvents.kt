/*
 * Holds exclusion rules: a version, an optional all flag, and per-key value lists.
 */
package app.analytics.api

data class ExcludeEvents(
    val version: Long,
    val all: Boolean? = null,
    val eventsList: Map<String, List<Any>>?
)
