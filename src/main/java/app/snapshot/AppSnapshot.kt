/*
 * Mutable holder for one app's locale, version, package, SDK, installer, init data and
 * generated-event values.
 */
package app.snapshot

class AppSnapshot(
    var locale: String,
    var appVersion: String?,
    var androidPackage: String?,
    var sdkBuild: String,
    var sdkVersionName: Long,
    var initData: String?,
    var sdkVersionCode: String?,
    var installer: String,
    var generatedEvents: List<String>?
)
