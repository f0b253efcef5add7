/*
 * Declares the three backend calls: identification, config fetch and package-report upload, each
 * taking an app id and caller identifiers.
 */
package app.analytics.api

import app.config.ConfigResult
import app.identification.IdentificationState
import app.snapshot.PackageSnapshotRecord

interface AnalyticsService {
    fun identify(appID: String, attempt: Long, identifiers: Identifiers): ConfigResult
    fun fetchConfig(appID: String, sdkIdentifiers: Identifiers, versions: Versions): ConfigResult
    fun sendReport(appID: String, identifiers: Identifiers, report: PackageSnapshotRecord): IdentificationState
}
