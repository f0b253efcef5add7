package app.snapshot

/**
 * Each instance becomes one element of the packages JSON array built in PackageSnapshotRecord.
 */
class AppSnapshot(
    var language: String,
    var appVersion: String?,
    var bundleId: String?,
    var sdkVersion: String,
    var installTime: Long,
    var buildNumber: String?,
    var packageName: String?,
    var installationSource: String,
    var features: List<String>?
)
