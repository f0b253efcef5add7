/*
 * Declares the contract an ad network adapter fulfils: lifecycle hooks tied to the host activity,
 * setters for load, error, event and revenue handlers, and per-type loading, readiness checks and
 * display. Nested enums name the ad formats and banner sizes. Nested listener interfaces report
 * load, show, click and close outcomes.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import adevents.AdEventHandler
import androidx.constraintlayout.core.state.c_2
import androidx.fragment.app.FragmentActivity
import app.ads.AdCloseHandler
import app.ads.AdLoadHandler
import app.selection.SelectionBuilder

interface AdNetwork {
    // region Enums

    enum class AdType {
        /**
         * AdConfig's default adTypes list holds every value here, so a new constant is allowed by
         * default.
         */
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER,
        NATIVE,
        APP_OPEN_ADS
    }

    enum class BannerSize {
        SMALL,
        MEDIUM,
        LARGE
    }

    // endregion

    interface AdRequest2

    interface Listener : AdRequest2

    interface AdResultCallback

    interface AdPlacement

    interface AdLoadListener

    interface InterstitialListener {
        fun onLoaded()
        fun onShown()
        fun onError()
    }

    interface RewardListener {
        fun onShown()
        fun onClicked()
        fun onClosed()
    }

    interface FullScreenListener {
        fun onShown()
        fun onClicked()
        fun onClosed()
    }

    fun initialize(activity: FragmentActivity, adSize: BannerSize)
    fun open(activity: Activity)
    fun resume()
    fun pause(activity: FragmentActivity)
    fun onStop()
    fun destroy()
    fun isEnabled(): Boolean

    fun setOnLoaded(listener: () -> Unit)
    fun setTrackerInfo(trackerInfo: TrackerInfo)
    fun setEventHandler(handler: AdEventHandler)
    fun setErrorHandler(handler: () -> Unit)
    fun setOnInitialized(listener: () -> Unit)
    fun prepare()
    fun configure()
    fun cancelLoading()

    fun setFullScreenListener(handler: AdLoadHandler?)
    fun setRevenueListener(listener: SelectionBuilder)
    fun setAdLayout(layout: c_2)

    /**
     * Placement is nullable, so readiness can be queried without naming a placement.
     */
    fun isAdReady(activity: Activity, placement: String?): Boolean
    fun showAd(activity: Activity, placement: String?, handler: AdCloseHandler)

    fun showBanner(activity: Activity, frameLayout: FrameLayout, tag: String?): Boolean
    fun attachBanner(activity: Activity, frameLayout: FrameLayout)

    /**
     * Loading and loaded checks are keyed by AdType, while isAdReady and showAd take a placement
     * string.
     */
    fun loadAd(activity: Activity, adType: AdType)
    fun isAdLoaded(adType: AdType): Boolean
}
