package ads

import actions.Action

data class AdConfig(
        var stubInterstitial: Boolean = false,
        var stubRewarded: Boolean = false,
        var stubAppOpenAds: Boolean = false,
        var adTypesForCachingOnInit: List<AdNetwork.AdType>? = AdNetwork.AdType.values().asList(),

        var noInterstitialDuration: Long = 0,
        var noInterstitialClicks: Long = 0,

        var showRewardedApproveDialog: Boolean = false,
        var customAdsAllowChecker: Action<Boolean>? = null,
)
