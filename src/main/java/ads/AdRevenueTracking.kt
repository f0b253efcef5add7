package ads

import ads.mediator.AppLovinAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat

/** Revenue of one paid impression, handed to the adapter's revenue listener; dropped when none is set. */
fun trackAdRevenue(adapter: AppLovinAdapter, ad: MaxAd) {
    val adType = when (ad.format) {
        MaxAdFormat.INTERSTITIAL -> AdNetwork.AdType.INTERSTITIAL
        MaxAdFormat.REWARDED -> AdNetwork.AdType.REWARDED_VIDEO
        MaxAdFormat.APP_OPEN -> AdNetwork.AdType.APP_OPEN_ADS
        MaxAdFormat.NATIVE -> AdNetwork.AdType.NATIVE
        else -> AdNetwork.AdType.BANNER
    }
    adapter.stateListener?.e(AdRevenue(unitName = ad.adUnitId, adType = adType, adSource = ad.networkName, revenue = ad.revenue))
}
