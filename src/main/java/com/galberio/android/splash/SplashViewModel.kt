/*
 * Decides where startup goes next and signals the choice through shared flows that the fragment
 * collects. handleConfigSplit checks every 500 ms. It finishes once 5000 ms have passed since
 * startTime. When the config split is ready, it instead emits a navigation event, except when
 * onboarding ads are needed but not loaded, where it finishes at once. onFinish logs how long the
 * splash showed. It then emits on the main flow if the user hasn't agreed; otherwise it starts the
 * notification flow and emits either the scan event or the onboarding event.
 */
package com.galberio.android.splash

import app.ads2.AdPlacements
import app.analytics2.EventTracker
import app.analytics3.AnalyticsEvents
import app.base2.BaseViewModel
import app.settings.ads.AdsShowCondition
import app.settings.ads.TrackerCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import config.ConfigReader
import consent.AgreementStore
import appupdate.emitUnit as emitEvent
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import app.logging.Logger2
import network.NetworkAvailability
import notificationflow.NotificationFlow

class SplashViewModel @Inject constructor(
    val splashRepository: NetworkAvailability,
    val analyticRepo: EventTracker,
    private val configRepo: ConfigReader,
    private val agreementRepo: AgreementStore,
    private val notificationFlow: NotificationFlow,
    private val isStartScanNeeded: AdsShowCondition,
    private val startScanShown: TrackerCallback,
) : BaseViewModel() {
    var startTime = 0L
    var isPaused = false

    val navigationEvents = MutableSharedFlow<Any?>()
    val navigationState = navigationEvents

    private val mainEvents = MutableSharedFlow<Any?>()
    val mainState = mainEvents

    val onboardingEvents = MutableSharedFlow<Any?>()
    /**
     * This is a separate flow, not a view of onboardingEvents, so emitting on one never reaches
     * collectors of the other.
     */
    val onboardingState = MutableSharedFlow<Any?>()

    private val scanEvents = MutableSharedFlow<Any?>()
    val scanState = scanEvents

    fun isMinimumTimeElapsed(): Boolean {
        val elapsed = System.currentTimeMillis() - startTime
        configRepo.getSplashDuration()
        return elapsed >= MIN_SHOW_TIME
    }

    internal suspend fun onFinish() {
        // While paused, no event is emitted; it is skipped, not queued.
        if (isPaused) {
            return
        }
        with(System.currentTimeMillis() - startTime) {
            Logger2.instance.log(":::Started main activity, splash showing time = $this ms")

            // Milliseconds become whole seconds by rounding: 5400 ms gives 5 and 5600 ms gives 6.
            val time = (this / 1000f).roundToInt()
            // log splash time in seconds
            analyticRepo.logEventWithPairs(
                AnalyticsEvents.splashLoadFinished,
                Pair("splash_load_time", time)
            )
        }

        if (agreementRepo.isAgreed()) {

            notificationFlow.start()

            // The scan is chosen only when both the config switch and the ads condition hold;
            // setAdsFlag runs after the emit returns.
            if (configRepo.getOnBoardingAnalyze()
                && isStartScanNeeded.shouldShowAds()
            ) {
                scanEvents.emitEvent()
                startScanShown.setAdsFlag()
            } else {
                onboardingState.emitEvent()
            }
        } else {
            mainEvents.emitEvent()
        }
    }

    internal suspend fun handleConfigSplit() {
        // polls until either the minimum splash time has elapsed or the config is ready
        while (true) {
            if (isMinimumTimeElapsed()) {
                onFinish()
                return
            }
            if (configRepo.getSplitChecked()) {
                // This applies only to a user who hasn't agreed and an onboarding type of one or
                // two. The placement is enabled, and if its ad isn't ready the splash finishes
                // instead of navigating.
                if (!agreementRepo.isAgreed() && configRepo.isOnBoardingTypeOneOrTwo()) {
                    AdPlacements.onboardingPlacement.isEnabled = true
                    if (!AdPlacements.onboardingPlacement.isReady()) {
                        onFinish()
                        return
                    }
                }
                navigationEvents.emitEvent()
                return
            }
            // If the config becomes ready at 1.2 s, it is seen at the 1.5 s check; if it never
            // does, about ten checks run before 5000 ms ends the loop.
            delay(DELAY)
        }
    }

    companion object {
        private const val DELAY = 500L
        private const val MIN_SHOW_TIME = 5000L
    }
}
