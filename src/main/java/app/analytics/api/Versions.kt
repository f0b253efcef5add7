/*
 * Holds the version values for a config request; an excludeVersion of -1 is not sent.
 */
package app.analytics.api

data class Versions(
    var sdkVersion: String,
    var sdkCodeVersion: Long,
    var appVersion: String,
    var appBuildVersion: String = "",
    var excludeVersion: Long = -1,
    var sbsConfigVersion: Long
)
