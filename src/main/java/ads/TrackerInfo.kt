/*
 * Identifies the app install and its acquisition source; the version and app GUID have defaults.
 */
package ads

data class TrackerInfo(
    val appVersionName: String = "2.3.7.1",
    val appGuid: String = "APP_GUID_PLACEHOLDER",
    val installGuid: String,
    val sourceId: Int,
    val campaignId: Int,
    val audience: String?
)
