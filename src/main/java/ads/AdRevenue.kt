/*
 * Describes one revenue report for an ad unit; the platform and currency have defaults.
 */
package ads

data class AdRevenue @JvmOverloads constructor(
    var adPlatform: String = "appLovin",
    var unitName: String,
    var adType: AdNetwork.AdType,
    var adSource: String,
    var revenue: Double,
    var currency: String = "USD"
)
