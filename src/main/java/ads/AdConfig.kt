/*
 * Holds mutable ad settings. By default ads are disabled, no stubs are used, the interval and
 * click count are zero, and every AdType is allowed.
 */
package ads

import actions.Action

data class AdConfig(
        var stubInterstitial: Boolean = false,
        @JvmField var enabled: Boolean = false,
        var stubAppOpenAds: Boolean = false,
        @JvmField var adTypes: List<AdNetwork.AdType>? = AdNetwork.AdType.values().asList(),

        var intervalMillis: Long = 0,
        var noInterstitialClicks: Long = 0,

        var showRewardedApproveDialog: Boolean = false,
        var customAdsAllowChecker: Action<Boolean>? = null,
) {
    /**
     * Sets only the checker; every other field keeps its default, so ads start disabled.
     */
    constructor(customAdsAllowChecker: Action<Boolean>?) : this(stubInterstitial = false, customAdsAllowChecker = customAdsAllowChecker)
}
