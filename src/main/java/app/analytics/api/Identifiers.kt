/*
 * Holds the device and user ids sent with each request. The three devtodev ids are mutable and may
 * be null.
 */
package app.analytics.api

data class Identifiers(
    val deviceId: String,
    val previousDeviceId: String?,
    val userId: String?,
    val previousUserId: String?,
    var devtodevId: Long?,
    var crossPlatformDevtodevId: Long?,
    var devtodevIdTimestamp: Long?
)
