/*
 * Routes ad SDK events to analytics. Banner and interstitial loads, clicks, displays and failures
 * each become one or more tracked events, and every other event type is ignored. Banner events are
 * labelled by the tab MainActivity currently shows, and interstitial clicks and displays are
 * labelled by application.placementInfo. Displays also raise persistent counters in
 * application.pref (banners_seen, inters_seen) and copy them into user properties. One event type
 * switches to the main thread to notify application.adCallback.
 */
package app.di2

import ads.AdEvent
import ads.AdEventType
import app.analytics3.AnalyticsEvents
import app.ads2.AdPlacements
import app.analytics.AnalyticsTracker
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.activity.MainTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitAdManagerCoroutine(
    private val application: AbApplication,
) {

    suspend operator fun invoke(input: AdEvent) {
        // input.extra is read only by the missed-inter branch and the two failure branches.
        when (input.event) {
            AdEventType.MANAGER_INTER_MISSED -> {
                // A missing extra is replaced by an empty string before it is passed on.
                application.sendPlacementEvent(input.extra.orEmpty())
            }

            AdEventType.SDK_BANNER_LOADED -> {
                // Reads the counter, adds one and writes it back: a stored 4 becomes 5 and is
                // saved with apply. A missing key starts from 0, so the first banner records 1.
                val impressions = application.pref.getInt("banners_seen", 0) + 1
                application.pref.edit().putInt("banners_seen", impressions).apply()
                // The property gets the new count, so it matches the stored value after this
                // branch.
                AnalyticsTracker.setIntProperty("banners_seen", impressions)

                application.analyticRepo.logEvent(
                    when ((application.savedCallback as? MainActivity)?.currentTab) {
                        MainTab.BOOSTER -> AnalyticsEvents.boosterBannerShowed
                        MainTab.SETTINGS -> AnalyticsEvents.settingsBannerShowed
                        MainTab.BATTERY -> AnalyticsEvents.batteryBannerShowed
                        MainTab.CLEANER -> AnalyticsEvents.cleanerBannerShowed
                        MainTab.MAIN -> AnalyticsEvents.mainBannerShowed
                        else -> AnalyticsEvents.commonBannerShowed
                    }
                )
            }

            AdEventType.SDK_BANNER_CLICKED -> {
                application.analyticRepo.logEvent(
                    when ((application.savedCallback as? MainActivity)?.currentTab) {
                        MainTab.BOOSTER -> AnalyticsEvents.boosterBannerClicked
                        MainTab.SETTINGS -> AnalyticsEvents.settingsBannerClicked
                        MainTab.BATTERY -> AnalyticsEvents.batteryBannerClicked
                        MainTab.CLEANER -> AnalyticsEvents.cleanerBannerClicked
                        else -> AnalyticsEvents.commonBannerClicked
                    }
                )
            }

            AdEventType.SDK_BANNER_LOAD_FAILED, AdEventType.SDK_BANNER_DISPLAY_FAILED -> {
                // Load and display failures share one event, and extra is sent as the message even
                // when it is null.
                AnalyticsTracker.logEventWithPair(AnalyticsEvents.bannerError,
                    "message" to input.extra
                )
            }

            AdEventType.SDK_INTER_LOADED -> {
                // Inter loads are logged without any tab or placement context.
                application.analyticRepo.logEvent(AnalyticsEvents.interLoaded)
            }

            AdEventType.SDK_INTER_CLICKED -> {
                // Branches are checked in order and the first match wins.
                when (application.placementInfo) {
                    // The same placement table appears again for SDK_INTER_DISPLAYED. A placement
                    // added here must also be added there, or its displays fall through to
                    // commonInterShowed.
                    AdPlacements.phoneBoostingResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.boosterInterClicked
                    )

                    AdPlacements.batterySavingResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.batteryInterClicked
                    )

                    AdPlacements.onboardingPlacement -> application.analyticRepo.logEvent(
                        AnalyticsEvents.obPInterClicked
                    )

                    AdPlacements.cleanerStep1ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep1InterClicked
                    )

                    AdPlacements.cleanerStep2ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep2InterClicked
                    )

                    AdPlacements.cleanerStep3ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep3InterClicked
                    )

                    AdPlacements.cleanerStep4ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep4InterClicked
                    )

                    AdPlacements.cleanerStep5ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep5InterClicked
                    )

                    AdPlacements.cleanerStep6ResultPlacement -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep6InterClicked
                    )

                    else -> application.analyticRepo.logEvent(AnalyticsEvents.commonInterClicked)
                }
            }

            AdEventType.SDK_INTER_LOAD_FAILED, AdEventType.SDK_INTER_DISPLAY_FAILED -> {
                // Interstitial load and display failures share interError, the same way the banner
                // branch shares bannerError.
                AnalyticsTracker.logEventWithPair(AnalyticsEvents.interError,
                    "message" to input.extra
                )
            }

            AdEventType.ADAPTER_INTER_TRY_SHOW -> {
                // onBaseReady runs on the main dispatcher, and the coroutine suspends until it
                // returns. A null adCallback makes this a no-op.
                withContext(Dispatchers.Main) {
                    application.adCallback?.onBaseReady()
                }
            }

            AdEventType.SDK_INTER_DISPLAYED -> {

                // interShown is logged for every display, before the counter and placement events.
                application.analyticRepo.logEvent(AnalyticsEvents.interShown)

                // Uses the same read, add and write as banners_seen: a stored 2 becomes 3.
                val impressions = application.pref.getInt("inters_seen", 0) + 1
                application.pref.edit().putInt("inters_seen", impressions).apply()
                AnalyticsTracker.setIntProperty("inters_seen", impressions)

                // Milestones fire only when the new count equals exactly 3, 5, 7 or 10. A count of
                // 4 or 11 logs nothing extra, and since the count only rises here, each milestone
                // fires at most once.
                when (impressions) {
                    3 -> {
                        AnalyticsTracker.logEvent(AnalyticsEvents.inter3Shown)
                    }

                    5 -> {
                        AnalyticsTracker.logEvent(AnalyticsEvents.inter5Shown)
                    }

                    7 -> {
                        AnalyticsTracker.logEvent(AnalyticsEvents.inter7Shown)
                    }

                    10 -> {
                        AnalyticsTracker.logEvent(AnalyticsEvents.inter10Shown)
                    }
                }
                // Uses the same first-match placement table as for clicks, and falls back to
                // commonInterShowed when nothing matches.
                when (application.placementInfo) {
                    AdPlacements.phoneBoostingResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.boosterInterShowed
                    )

                    AdPlacements.batterySavingResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.batteryInterShowed
                    )

                    AdPlacements.onboardingPlacement -> application.analyticRepo.logEvent(
                        AnalyticsEvents.obPInterShowed
                    )

                    AdPlacements.cleanerStep1ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep1InterShown
                    )

                    AdPlacements.cleanerStep2ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep2InterShown
                    )

                    AdPlacements.cleanerStep3ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep3InterShown
                    )

                    AdPlacements.cleanerStep4ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep4InterShown
                    )

                    AdPlacements.cleanerStep5ResultPlacement.value -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep5InterShown
                    )

                    AdPlacements.cleanerStep6ResultPlacement -> application.analyticRepo.logEvent(
                        AnalyticsEvents.cleanerStep6InterShown
                    )

                    else -> application.analyticRepo.logEvent(AnalyticsEvents.commonInterShowed)
                }
            }

            else -> {}
        }
    }
}

// The tab MainActivity shows, from its tab index (1 boost, 2 junk, 3 battery, 4 settings, 5 home).
private val MainActivity.currentTab: MainTab?
    get() = when (getCurrentTabIndex()) {
        1 -> MainTab.BOOSTER
        2 -> MainTab.CLEANER
        3 -> MainTab.BATTERY
        4 -> MainTab.SETTINGS
        5 -> MainTab.MAIN
        else -> null
    }
