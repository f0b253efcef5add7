/*
 * Holds the user properties sent by the backend, currently only the country.
 */
package app.analytics.api

data class BackendUserProperties(
    val country: String
)
