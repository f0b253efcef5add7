/*
 * Wraps the AppLovin MAX SDK behind the AdNetwork interface. It loads and shows banner,
 * interstitial and rewarded ads and reports each SDK callback as an AdEvent. Callers register
 * handlers through the setters and call init once; until the initialized flag is true, every load,
 * show and readiness check returns early. Each ad format keeps its own loading and showing flags,
 * which block duplicate loads and feed isAdLoaded and isEnabled. Tracker info, when set, becomes a
 * JSON custom data string that is attached to each show request and to the banner view, and it
 * also supplies the SDK user identifier.
 */
package ads.mediator

import ads.AdEvent
import ads.AdEventType
import ads.AdLogger
import ads.AdNetwork
import ads.AdNetwork.AdType
import ads.TrackerInfo
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import adevents.AdEventHandler
import androidx.constraintlayout.core.state.c_2
import androidx.fragment.app.FragmentActivity
import app.ads.AdCloseHandler
import app.ads.AdLoadHandler
import app.ads.AdManager
import app.dialog.TimedReviewListener
import app.selection.SelectionBuilder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class AppLovinAdapter : AdNetwork {

    /**
     * Acts only as an on/off switch for logging: logEvent drops events while this is null, and the
     * event goes to AdManager, not to this handler.
     */
    var viewListener: AdEventHandler? = null
    @JvmField var stateListener: c_2? = null
    var bannerListener: (() -> Unit)? = null
    var loadErrorHandler: (() -> Unit)? = null
    var initListener: (() -> Unit)? = null
    var sdkListener: AdNetwork.Listener? = null
    var customData: String? = null
    val bannerAdUnitId: String? = "YOUR_BANNER_AD_UNIT_ID"
    val interstitialAdUnitId: String? = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    /**
     * With no unit id the rewarded path stays off: loadRewarded and showAd return before touching
     * the SDK.
     */
    @JvmField val rewardedAdUnitId: String? = null
    /**
     * Passed to the SDK settings inside init, so entries must be added before init runs to have
     * any effect.
     */
    val testDeviceIds = arrayListOf<String>()
    /**
     * Every load, show and readiness method checks this first, and init returns at once when it is
     * already true.
     */
    @JvmField var initialized: Boolean = false
    /**
     * This flag and rewardedShowing turn true in the SDK's display callback and false in its
     * hidden callback; isEnabled reports whether either is set.
     */
    var interstitialShowing: Boolean = false
    var rewardedShowing: Boolean = false
    /**
     * Stays true through failed loads and their scheduled retries and is cleared only on a
     * successful load, so loadInterstitial ignores new calls while a retry is pending.
     */
    var interstitialLoading: Boolean = false
    /**
     * Counts consecutive interstitial load failures, serves as the backoff exponent, and is reset
     * to zero on a successful load.
     */
    var interstitialRetryCount = 0
    var rewardedLoading: Boolean = false
    /**
     * Blocks a second banner load while one is in flight; bannerLoaded is set only by the load
     * callback and, together with a non-null bannerView, makes the banner count as loaded.
     */
    var bannerLoading: Boolean = false
    var bannerLoaded: Boolean = false
    var interstitialAd: MaxInterstitialAd? = null
    var interstitialCallback: SelectionBuilder? = null
    var rewardedAd: MaxRewardedAd? = null
    /**
     * Set by showAd just before the rewarded ad is shown, so the display, close and reward
     * callbacks reach the caller of the latest show.
     */
    var rewardedCallback: AdCloseHandler? = null
    var rewardedLoadListener: AdLoadHandler? = null
    var bannerView: MaxAdView? = null
    var sdk: AppLovinSdk? = null
    var userData: TrackerInfo? = null


    /**
     * The event is built first but is logged only once an event handler has been registered.
     */
    fun logEvent(eventType: AdEventType, message: String?) {
        val event = AdEvent(eventType, message)
        viewListener ?: return
        AdManager.logAdEvent(event)
    }

    fun notifyEvent(eventType: AdEventType, message: String?) = logEvent(eventType, message)

    override fun setEventHandler(handler: AdEventHandler) {
        viewListener = handler
    }

    override fun setErrorHandler(handler: () -> Unit) {
        loadErrorHandler = handler
    }

    override fun setOnInitialized(listener: () -> Unit) {
        initListener = listener
    }

    fun setListener(listener: AdNetwork.Listener) {
        sdkListener = listener
    }

    // Nothing is set up before init: the SDK instance is made there.
    override fun prepare() {
    }

    /**
     * Rebuilds the custom data from any tracker info already set.
     */
    override fun configure() {
        updateCustomData()
    }

    // A tracker info set before the SDK was ready gets its user identifier now.
    fun flushPendingRequests() = updateUserIdentifier()

    /**
     * Runs the registered init callback, if any; nothing here checks whether the SDK has finished
     * initializing.
     */
    fun flushPendingCallbacks() {
        initListener?.invoke()
    }

    /**
     * Later rewarded load results then notify nobody, while the SDK load itself keeps running.
     */
    override fun cancelLoading() {
        rewardedLoadListener = null
    }

    override fun setAdLayout(layout: c_2) {
        stateListener = layout
    }

    override fun setOnLoaded(listener: () -> Unit) {
        bannerListener = listener
    }

    override fun open(activity: Activity) {
        // Opens the SDK's mediation debugger on top of the given activity.
        AppLovinSdk.getInstance(activity).showMediationDebugger()
    }

    override fun setTrackerInfo(trackerInfo: TrackerInfo) {
        // userData is stored first because both update methods read it. The identifier is pushed
        // only once the SDK is initialized; before that, flushPendingRequests has to push it.
        userData = trackerInfo
        updateUserIdentifier()
        updateCustomData()
    }

    fun init(activity: Activity, listener: TimedReviewListener) {
        if (initialized) return
        logEvent(AdEventType.ADAPTER_INIT_STARTED, null)
        // Takes the SDK instance for the application context rather than the activity. Test
        // devices and the mediation provider are set before initializeSdk, and completion is
        // reported to CallbackRouter.
        sdk = AppLovinSdk.getInstance(activity.applicationContext)
        sdk?.settings?.setTestDeviceAdvertisingIds(testDeviceIds)
        sdk?.mediationProvider = "max"
        sdk?.initializeSdk(CallbackRouter(0, this, listener))
    }

    override fun isAdLoaded(adType: AdType): Boolean {
        if (!initialized) return false

        // A banner counts as loaded only with both a view and a finished load; app open and native
        // formats always report false.
        return when (adType) {
            AdType.REWARDED_VIDEO -> rewardedAd?.isReady == true
            AdType.INTERSTITIAL -> interstitialAd?.isReady == true
            AdType.BANNER -> bannerView != null && bannerLoaded
            AdType.APP_OPEN_ADS,
            AdType.NATIVE,
            -> false
        }
    }

    override fun isEnabled(): Boolean {
        // True only while a full-screen ad is on screen, between its display callback and its
        // hidden callback.
        return interstitialShowing || rewardedShowing
    }

    /**
     * Loads an advertisement of the given type to be displayed later.
     *
     * @param activity The current activity from which the ad is being loaded.
     * @param adType   The type of the ad to be loaded (e.g., banner, interstitial).
     */
    override fun loadAd(activity: Activity, adType: AdType) {
        // Dispatches to the per-format loader, which repeats the initialized check and adds its
        // own duplicate-load guards; app open and native requests are ignored.
        if (!initialized) return
        when (adType) {
            AdType.REWARDED_VIDEO -> loadRewarded(activity)
            AdType.INTERSTITIAL -> loadInterstitial(activity)
            AdType.BANNER -> loadBanner(activity)
            else -> {}
        }
    }

    override fun initialize(activity: FragmentActivity, size: AdNetwork.BannerSize) {
    }

    override fun setRevenueListener(listener: SelectionBuilder) {
        interstitialCallback = listener
    }

    override fun setFullScreenListener(listener: AdLoadHandler?) {
        rewardedLoadListener = listener
    }

    /**
     * Displays the interstitial ad if it has been previously loaded and the conditions
     * allow the ad to be shown.
     *
     * @param activity The activity from which the interstitial should be displayed.
     */
    override fun isAdReady(activity: Activity, placementName: String?): Boolean {
        if (!initialized) return false
        if (interstitialAdUnitId == null) return false

        // When nothing is ready, this starts a load and returns false so that a later call can
        // find the ad ready; true means a show was requested, not that the ad appeared.
        if (!isAdLoaded(AdType.INTERSTITIAL)) {
            loadInterstitial(activity)
            return false
        }

        // The custom data built from tracker info travels with each show; it is null if tracker
        // info was never set.
        interstitialAd?.showAd(placementName, customData)
        logEvent(AdEventType.ADAPTER_INTER_TRY_SHOW, null)

        return true
    }

    /**
     * Displays the reward video ad if it has been previously loaded and the conditions
     * allow the ad to be shown.
     *
     * @param activity            The activity from which the reward video should be displayed.
     * @param placementName       An optional identifier for the placement name
     * @param onInterstitialClose A callback notified when the reward video is displayed, closed
     *                            or the user is rewarded.
     */
    override fun showAd(activity: Activity, placementName: String?, onInterstitialClose: AdCloseHandler) {
        if (!initialized) return
        if (rewardedAdUnitId == null) return

        // Unlike the interstitial path, a missing ad here starts no load and leaves the callback
        // un-notified.
        if (!isAdLoaded(AdType.REWARDED_VIDEO)) {
            return
        }

        // Stored before showAd so that even an immediate display callback finds it.
        rewardedCallback = onInterstitialClose
        rewardedAd?.showAd(placementName, customData)
        logEvent(AdEventType.ADAPTER_REWARD_TRY_SHOW, null)
    }

    /**
     * Displays the banner ad if it has been previously loaded and the conditions
     * allow the ad to be shown.
     *
     * @param activity      The activity from which the banner should be displayed.
     * @param bannerFrame   A container to which the banner will be attached (if it has been loaded)
     * @param placementName An optional identifier for the placement name
     */
    override fun showBanner(
        activity: Activity,
        bannerFrame: FrameLayout,
        placementName: String?,
    ): Boolean {
        if (!initialized) return false
        if (bannerAdUnitId == null) return false

        if (!isAdLoaded(AdType.BANNER)) {
            loadBanner(activity)
            return false
        }

        (bannerView?.parent as? ViewGroup)?.removeAllViews()
        bannerFrame.removeAllViews() // Remove any previous banner if any

        // A null placement keeps whatever placement the view already had.
        if (placementName != null) bannerView?.placement = placementName
        bannerView?.setCustomData(customData)
        bannerFrame.addView(bannerView)
        bannerFrame.visibility = View.VISIBLE

        logEvent(AdEventType.ADAPTER_BANNER_TRY_SHOW, null)

        return true
    }

    override fun attachBanner(activity: Activity, bannerFrame: FrameLayout) {
        // Destroys the banner and empties the frame. bannerLoaded is left as it is, but with no
        // view isAdLoaded(BANNER) reports false, so the next showBanner starts a fresh load.
        bannerView?.destroy()
        bannerView = null
        bannerFrame.removeAllViews()
    }

    /**
     * Destroys the banner ad view and resets its load state.
     */
    override fun resume() {
        // Unlike attachBanner, this also clears both flags, so a load cut short here can be
        // restarted at once.
        bannerView?.destroy()
        bannerView = null
        bannerLoading = false
        bannerLoaded = false
    }

    override fun pause(activity: FragmentActivity) {
    }

    override fun onStop() {
    }

    override fun destroy() {
    }

    fun updateCustomData() {
        // With no tracker info the previous customData is kept; the banner view is updated either
        // way.
        val info = userData

        if (info != null) {
            // Four tracker fields become one JSON object string, which is passed unchanged to the
            // SDK with each show.
            customData = JSONObject().apply {
                put("app_version_name", info.appVersionName)
                put("source_id", info.sourceId)
                put("campaign_id", info.campaignId)
                put("audience", info.audience)
            }.toString()
        }

        bannerView?.setCustomData(customData)
    }

    fun updateUserIdentifier() {
        // Does nothing before initialization or without tracker info; both setTrackerInfo and
        // flushPendingRequests go through here.
        if (!initialized) return

        val info = userData ?: return

        sdk?.setUserIdentifier(info.installGuid)
        logEvent(AdEventType.ADAPTER_SET_USER_IDENTIFIER, null)
    }

    /** Load banner */
    fun loadBanner(activity: Activity) {
        // The guards run in order: SDK ready, unit id present, no loaded banner, no load in
        // flight.
        if (!initialized) return
        if (bannerAdUnitId == null) return
        if (isAdLoaded(AdType.BANNER)) return
        if (bannerLoading) return

        bannerLoading = true
        bannerLoaded = false
        // bannerView stays set after a failed load, so that earlier view is destroyed here and
        // replaced by a fresh one on the next attempt.
        bannerView?.destroy()
        bannerView = MaxAdView(bannerAdUnitId, activity)

        bannerView?.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logEvent(AdEventType.SDK_BANNER_LOADED, null)

                // The flags change before bannerListener runs, so the listener already sees
                // isAdLoaded(BANNER) as true.
                bannerLoading = false
                bannerLoaded = true

                if (bannerListener != null) {
                    AdLogger.log("Banner is loaded")
                    bannerListener?.invoke()
                }
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logEvent(AdEventType.SDK_BANNER_LOAD_FAILED, error.message)

                // Only the in-flight flag clears, and no timed retry exists for banners; a new
                // load waits for the next loadBanner or showBanner call.
                bannerLoading = false
                loadErrorHandler?.invoke()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                logEvent(AdEventType.SDK_BANNER_DISPLAYED, null)
            }

            override fun onAdHidden(ad: MaxAd) {
                logEvent(AdEventType.SDK_BANNER_HIDDEN, null)
            }

            override fun onAdClicked(ad: MaxAd) {
                logEvent(AdEventType.SDK_BANNER_CLICKED, null)
            }

            override fun onAdExpanded(ad: MaxAd) {
                logEvent(AdEventType.SDK_BANNER_EXPANDED, null)
            }

            override fun onAdCollapsed(ad: MaxAd) {
                logEvent(AdEventType.SDK_BANNER_COLLAPSED, null)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logEvent(AdEventType.SDK_BANNER_DISPLAY_FAILED, error.message)
            }
        })

        // Inside this lambda, this refers to the adapter, which is passed along with each revenue
        // event.
        bannerView?.setRevenueListener { ad ->
            ads.trackAdRevenue(this, ad)
        }

        // Set banner height
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
        // The adaptive height arrives in dp and is converted to pixels for the layout params, with
        // the width matching the parent; for example, 50 dp at a density of 2.0 gives 100 px.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)

        bannerView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        bannerView?.setExtraParameter("adaptive_banner", "true")
        // Make background transparent
        bannerView?.setBackgroundColor(Color.TRANSPARENT)
        bannerView?.loadAd()
        logEvent(AdEventType.ADAPTER_BANNER_TRY_LOAD, null)
    }

    /** Load interstitial */
    fun loadInterstitial(activity: Activity) {
        if (!initialized) return
        if (interstitialAdUnitId == null) return
        if (isAdLoaded(AdType.INTERSTITIAL)) return
        if (interstitialLoading) return

        interstitialLoading = true

        // Each load that passes the guards creates a new interstitial object and replaces the
        // previous one.
        interstitialAd = MaxInterstitialAd(interstitialAdUnitId, activity)
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logEvent(AdEventType.SDK_INTER_LOADED, null)
                // reset retry
                interstitialRetryCount = 0
                interstitialLoading = false
                interstitialCallback?.b()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logEvent(AdEventType.SDK_INTER_LOAD_FAILED, error.message)
                loadErrorHandler?.invoke()

                // Retry with exponential backoff, capped at 2^6 seconds
                interstitialRetryCount = interstitialRetryCount + 1
                // The delay is 2 raised to min(6, count) seconds: the first failure waits 2 s, the
                // second 4 s, and the sixth and later ones 64 s, which is 64000 ms.
                val delaySeconds =
                    Math.pow(2.0, Math.min(6, interstitialRetryCount).toDouble()).toLong()
                val milliseconds = TimeUnit.SECONDS.toMillis(delaySeconds)
                // The retry runs on the main thread and reloads whatever interstitialAd holds when
                // it fires; interstitialLoading stays true in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({ interstitialAd?.loadAd() }, milliseconds)
            }

            override fun onAdHidden(ad: MaxAd) {
                logEvent(AdEventType.SDK_INTER_HIDDEN, null)

                interstitialShowing = false
                // The next interstitial starts loading as soon as one closes, before the close
                // callback runs.
                interstitialAd?.loadAd()
                interstitialCallback?.onClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
                logEvent(AdEventType.SDK_INTER_CLICKED, null)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                logEvent(AdEventType.SDK_INTER_DISPLAYED, null)
                interstitialShowing = true
                interstitialCallback?.a()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logEvent(AdEventType.SDK_INTER_DISPLAY_FAILED, error.message)
                // A failed display triggers a reload; interstitialShowing is untouched because
                // only the display callback sets it.
                interstitialAd?.loadAd()
            }
        })

        interstitialAd?.setRevenueListener { ad ->
            ads.trackAdRevenue(this, ad)
        }

        interstitialAd?.loadAd()
        logEvent(AdEventType.ADAPTER_INTER_TRY_LOAD, null)
    }

    /** Load reward */
    fun loadRewarded(activity: Activity) {
        if (!initialized) return
        if (rewardedAdUnitId == null) return

        // An ad that is already ready is reported through onLoaded at once, without starting a new
        // load.
        if (isAdLoaded(AdType.REWARDED_VIDEO)) {
            rewardedLoadListener?.onLoaded()
            return
        }

        // onShown fires for every call that finds no ready ad, even when the guard below then
        // skips a duplicate load.
        rewardedLoadListener?.onShown()
        if (rewardedLoading) return

        rewardedLoading = true

        // The instance comes from MaxRewardedAd.getInstance for this unit id, and the listener
        // below is attached again on each load.
        rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, activity)
        rewardedAd?.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logEvent(AdEventType.SDK_REWARD_LOADED, null)
                rewardedLoadListener?.onLoaded()
                rewardedLoading = false
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                logEvent(AdEventType.SDK_REWARD_LOAD_FAILED, error.message)

                // Dropping the reference makes isAdLoaded report false, so the next loadRewarded
                // fetches an instance again; no timed retry exists here.
                rewardedAd = null
                rewardedLoading = false
                rewardedLoadListener?.onError()
                loadErrorHandler?.invoke()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                logEvent(AdEventType.SDK_REWARD_DISPLAYED, null)

                rewardedShowing = true
                rewardedCallback?.onShown()
            }

            override fun onAdHidden(ad: MaxAd) {
                logEvent(AdEventType.SDK_REWARD_HIDDEN, null)

                rewardedShowing = false
                rewardedCallback?.onClosed()
                // Reloads with the activity captured when this listener was created, so the next
                // rewarded ad is requested right after the close callback.
                loadRewarded(activity)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logEvent(AdEventType.SDK_REWARD_DISPLAY_FAILED, error.message)

                // The reload runs before onError, so the load listener is notified of the failure
                // after the new load has started.
                loadRewarded(activity)
                rewardedLoadListener?.onError()
            }

            override fun onAdClicked(ad: MaxAd) {
                logEvent(AdEventType.SDK_REWARD_CLICKED, null)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                logEvent(AdEventType.SDK_REWARD_USER_REWARDED, null)

                // Here, you should grant the reward to the user
                rewardedCallback?.onClicked()
            }

            fun onRewardedVideoStarted(ad: MaxAd) {
                logEvent(AdEventType.SDK_REWARD_VIDEO_STARTED, null)
            }

            fun onRewardedVideoCompleted(ad: MaxAd) {
                logEvent(AdEventType.SDK_REWARD_VIDEO_COMPLETED, null)
            }
        })

        rewardedAd?.setRevenueListener { ad ->
            ads.trackAdRevenue(this, ad)
        }

        rewardedAd?.loadAd()
        logEvent(AdEventType.ADAPTER_REWARD_TRY_LOAD, null)
    }
}
