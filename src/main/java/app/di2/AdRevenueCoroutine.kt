/*
 * Turns one ad revenue report into analytics events. First it logs an adImpression with platform,
 * source, format, unit name, revenue and currency, then it logs events that carry only value and
 * currency. An interstitial produces three events (adImpression, interDisplayed, adsDisplayed),
 * and every other ad type produces two.
 */
package app.di2

import ads.AdNetwork.AdType
import ads.AdRevenue
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvents
import app.logging.Logger2

class AdRevenueCoroutine {

    suspend operator fun invoke(
        adRevenue: AdRevenue,
    ) {
        Logger2.info("adRevenue=$adRevenue")
        // The when has no else, so a new AdType value must be added here. APP_OPEN_ADS is reported
        // as "APP_OPEN_ADS" and REWARDED_VIDEO as "REWARDED".
        val adFormat = when (adRevenue.adType) {
            AdType.BANNER -> "BANNER"
            AdType.INTERSTITIAL -> "INTERSTITIAL"
            AdType.REWARDED_VIDEO -> "REWARDED"
            AdType.NATIVE -> "NATIVE"
            AdType.APP_OPEN_ADS -> "APP_OPEN_ADS"
        }
        AnalyticsTracker.logEventWithParams(
            AnalyticsEvents.adImpression,
            mapOf(
                "ad_platform" to adRevenue.adPlatform,
                "ad_source" to adRevenue.adSource,
                "ad_format" to adFormat,
                "ad_unit_name" to adRevenue.unitName,
                "value" to adRevenue.revenue,
                "currency" to adRevenue.currency
            )
        )
        // Runs between the two unconditional events, so interstitials log their events in the
        // order impression, interDisplayed, adsDisplayed.
        if (adRevenue.adType == AdType.INTERSTITIAL) {
            AnalyticsTracker.logEventWithParams(
                AnalyticsEvents.interDisplayed,
                mapOf(
                    "value" to adRevenue.revenue,
                    "currency" to adRevenue.currency
                )
            )
        }
        // Logged for every ad type, including interstitials, which have already reported
        // interDisplayed.
        AnalyticsTracker.logEventWithParams(
             AnalyticsEvents.adsDisplayed,
             mapOf(
                 "value" to adRevenue.revenue,
                 "currency" to adRevenue.currency
             )
        )

    }
}
