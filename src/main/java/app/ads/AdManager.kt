/*
 * Singleton that gates and throttles ad display through one shared AdNetwork adapter. Each show
 * method checks isAdsEnabled and whether the adapter reports a fullscreen ad in progress, then
 * takes a stub path or hands off to the adapter. Interstitials are spaced by config.intervalMillis
 * and, after the first one, by a count of recorded user actions. Rewarded video may first go
 * through a one-time approval dialog whose answer is stored in SharedPreferences. AdLoadHandler
 * and AdCloseHandler also read and write the shared flags and the dialog field.
 */
package app.ads

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import ads.AdConfig
import ads.AdEvent
import ads.AdEventType
import ads.AdLoadCallback
import ads.AdLogger
import ads.AdNetwork
import ads.AdNetwork.AdType
import ads.AdNetwork.BannerSize
import ads.AdRevenue
import ads.TrackerInfo
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * AdManager is a wrapper class for all ad showing logics.
 */
object AdManager {

    /**
     * Each logged event is emitted from its own IO coroutine. With the default MutableSharedFlow
     * (no replay, no buffer), events emitted while nothing is subscribed are dropped.
     */
    val adEvents = MutableSharedFlow<AdEvent>()
    /**
     * Written through AdStateEmitter.emit.
     */
    val statusEvents = MutableSharedFlow<AdRevenue>()

    var adsEnabled = true
    var adsRequested = false
    var listener: AdNetwork.Listener? = null
    /**
     * Ads are on only when adsEnabled is true and the config's optional checker also returns true.
     * A null checker counts as allowed.
     */
    @JvmStatic
    fun isAdsEnabled(): Boolean = adsEnabled && (config.customAdsAllowChecker?.invoke() ?: true)

    // stateful
    val eventCounts = HashMap<AdEventType, Int>()
    /**
     * Cleared before each rewarded-video load and set to true by AdCloseHandler.onClicked.
     */
    var rewardEarned = false
    /**
     * Cleared before each rewarded load. While it is true, AdLoadHandler.onLoaded does not show
     * the loaded ad.
     */
    var interstitialPending = false
    /**
     * Counts interstitials the adapter reported as shown. Once it is above zero, the user-action
     * threshold applies.
     */
    private var interstitialCount = 0

    /**
     * Incremented by recordUserAction and reset to 0 after each shown interstitial.
     */
    private var userActionCount = 0
    // config params
    @JvmField var config: AdConfig = AdConfig()

    @JvmField var adapter: AdNetwork? = null
    /**
     * Time in milliseconds of the last real or stubbed show. It starts at -1, so the first
     * interval check always passes.
     */
    private var lastInterstitialTime = -1L

    /**
     * Created on the first approval-dialog check. ApproveDialogListener relies on it already being
     * set.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Created by AdLoadHandler.onShown. Dismissed by AdCloseHandler.onShown or
     * AdLoadHandler.onError.
     */
    var dialog: AlertDialog? = null

    var configInfo: TrackerInfo? = null

    /**
     * The elvis binds tighter than &&, so a null adapter gives false instead of null.
     */
    fun isFormatReady(adType: AdType): Boolean = isAdsEnabled() && adapter?.isAdLoaded(adType) ?: false

    fun logAdEvent(event: AdEvent) {
        if (event.extra == null) {
            AdLogger.log("adEvent: ${event.event}")
        } else {
            AdLogger.log("adEvent: ${event.event} (${event.extra})")
        }

        // A per-type tally: the first event of a given type stores 1.
        val count = eventCounts[event.event] ?: 0
        eventCounts[event.event] = count + 1

        // A new scope is created on each call and is tied to no lifecycle. emit suspends until
        // subscribers take the event, but this happens off the caller's thread, so logging never
        // blocks.
        CoroutineScope(Dispatchers.IO).launch {
            adEvents.emit(event)
        }
    }

    /**
     * Registers a user action, counted towards the threshold for showing the next interstitial.
     */
    fun recordUserAction() {
        userActionCount++
        AdLogger.log("Registered user action. Total amount = $userActionCount")
    }

    /**
     * Initializes the adapter with the banner size and requests a native load. Every path returns
     * null.
     */
    fun showNativeAd(activity: FragmentActivity, bannerSize: BannerSize, placement: String): View? {
        if (!isAdsEnabled()) {
            return null
        }
        adapter?.initialize(activity, bannerSize)

        adapter?.loadAd(activity, AdType.NATIVE)

        return null
    }

    fun showAppOpen(activity: FragmentActivity, placement: String?): Boolean {
        if (!isAdsEnabled()) { return false }


        if (adapter == null) { return false }

        // If the adapter's isEnabled() is true, the app-open show is skipped; the log treats this
        // as a fullscreen ad already showing.
        if (adapter!!.isEnabled()) {
            AdLogger.log("Skipped AppOpenAds because fullscreen ad is showing")
            return false
        }

        if (config.stubAppOpenAds && adapter?.isAdLoaded(AdType.APP_OPEN_ADS) == true) {
            AdLogger.log("Inter debug stub... but showing is fixed")

            Toast.makeText(activity, R.string.debug_stubAppOpenAds, Toast.LENGTH_SHORT).show()

            // A stubbed app-open show counts as an interstitial for the intervalMillis
            // throttle.
            lastInterstitialTime = System.currentTimeMillis()
            return true
        }

        adapter?.pause(activity)

        return false
    }

    fun showBannerNew(activity: Activity, layout: FrameLayout, placement: String?, forced: Boolean) =
        showBanner(activity, layout, placement, forced)

    fun showBanner(activity: Activity, layout: FrameLayout, placement: String?, forced: Boolean) {
        if (adapter == null) {
            return
        }

        // forced shows a banner even while ads are disabled. Without it, disabled ads only get
        // attachBanner on the layout.
        if (isAdsEnabled() || forced) {
            // Requests a banner load when none is ready, then calls showBanner right away in
            // either case.
            if (!isFormatReady(AdType.BANNER)) {
                adapter?.loadAd(activity, AdType.BANNER)
            }

            adapter!!.showBanner(activity, layout, placement)
        } else {
            adapter!!.attachBanner(activity, layout)
        }

    }

    /**
     * The checks run in order: enabled, adapter, time interval, user actions, fullscreen in
     * progress, stub, then the adapter. Each refusal logs MANAGER_INTER_MISSED with a reason and
     * returns false.
     */
    fun showInterstitial(activity: Activity, placement: String?): Boolean {
        if (!isAdsEnabled()) {
            logAdEvent(AdEvent(AdEventType.MANAGER_INTER_MISSED, "not_allowed"))
            return false
        }

        if (adapter == null) {
            logAdEvent(AdEvent(AdEventType.MANAGER_INTER_MISSED, "null_adapter"))
            return false
        }

        // Milliseconds since the last recorded show, and the initial -1 lets the first check pass.
        // With intervalMillis 30000, a show 10000 ms ago is skipped.
        val time = System.currentTimeMillis() - lastInterstitialTime
        if (time < config.intervalMillis) {
            AdLogger.log("Skipped inter showing, because too often")
            logAdEvent(AdEvent(AdEventType.MANAGER_INTER_MISSED, "time"))
            return false
        }

        // The first interstitial ignores user actions. Later ones need noInterstitialClicks
        // actions since the last show; for example, with a threshold of 3 and 2 recorded actions,
        // the show is skipped.
        if (interstitialCount > 0 && userActionCount < config.noInterstitialClicks) {
            AdLogger.log("Skipped inter showing, because not enough user actions")
            logAdEvent(AdEvent(AdEventType.MANAGER_INTER_MISSED, "user_actions"))
            return false
        }

        if (adapter!!.isEnabled()) {
            AdLogger.log("Skipped Interstitial because fullscreen ad is showing")
            logAdEvent(AdEvent(AdEventType.MANAGER_INTER_MISSED, "fullscreen_ad"))
            return false
        }

        // The stub path updates the time throttle but leaves interstitialCount and userActionCount
        // unchanged.
        if (config.stubInterstitial && adapter?.isAdLoaded(AdType.INTERSTITIAL) == true) {
            AdLogger.log("Inter debug stub... but showing is fixed")

            Toast.makeText(activity, R.string.debug_stubInterstitial, Toast.LENGTH_SHORT).show()

            lastInterstitialTime = System.currentTimeMillis()
            return true
        }

        // A true result from isAdReady counts as a show. It stamps the time, increments the count
        // and resets the action counter.
        val shown = adapter?.isAdReady(activity, placement) ?: false
        if (shown) {
            lastInterstitialTime = System.currentTimeMillis()
            interstitialCount++
            userActionCount = 0
            AdLogger.log("Reset user actions counter to 0")
        } else {
            logAdEvent(AdEvent(AdEventType.MANAGER_INTER_MISSED, "adapter"))

            // When the show fails, a new interstitial load is requested if none is loaded, so a
            // later call can succeed.
            if (!isFormatReady(AdType.INTERSTITIAL)) {
                adapter?.loadAd(activity, AdType.INTERSTITIAL)
            }
        }

        return shown
    }

    /**
     * Steps in order: an optional enabled check, the adapter and fullscreen checks, a one-time
     * approval dialog, a stub path, and finally a load with AdLoadHandler as the listener, which
     * shows the ad once it loads.
     */
    fun showRewardedVideo(
        activity: FragmentActivity,
        checkIsAllowed: Boolean,
        skipDialog: Boolean,
        placement: String?,
        callback: AdLoadCallback?
    ) {
        if (checkIsAllowed && !isAdsEnabled()) {
            return
        }

        if (adapter == null) {
            return
        }

        if (adapter!!.isEnabled()) {
            AdLogger.log("Skipped Rewarded video because fullscreen ad is showing")
            return
        }

        // The dialog keeps appearing until the user taps OK. ApproveDialogListener then stores
        // rewardedVideoApproved=true and calls this method again with skipDialog true and
        // checkIsAllowed false.
        if (!skipDialog && config.showRewardedApproveDialog) {
            if (preferences == null) {
                preferences = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            }
            if (preferences!!.getBoolean("rewardedVideoApproved", false).not()) {
                logAdEvent(AdEvent(AdEventType.MANAGER_REWARD_APPROVE_DIALOG_SHOWN, null))
                AlertDialog.Builder(activity)
                    .setIcon(R.drawable.ic_rewarded_video)
                    .setTitle(R.string.main_rewardedVideo_title)
                    .setMessage(R.string.main_rewardedVideo_msg)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_okNoRemind, ApproveDialogListener(activity, placement))
                    .setNegativeButton(android.R.string.cancel, ApproveCancelListener())
                    .setOnDismissListener(ApproveDismissListener())
                    .show()

                return
            }
        }

        // When config.enabled is true and a rewarded video is loaded, this path only calls
        // callback.onLoaded and shows a toast. It does not show the ad.
        if (config.enabled && adapter?.isAdLoaded(AdType.REWARDED_VIDEO) == true) {
            callback?.onLoaded()

            Toast.makeText(activity, R.string.debug_stubRewarded, Toast.LENGTH_SHORT).show()

            return
        }

        // Both flags are cleared before the new listener is installed, so a reward or pending
        // state left from an earlier load does not reach AdLoadHandler or AdCloseHandler.
        interstitialPending = false
        rewardEarned = false

        adapter?.setFullScreenListener(AdLoadHandler(activity, placement))

        adapter?.loadAd(activity, AdType.REWARDED_VIDEO)
    }

    /**
     * Cancel button of the loading dialog: it cancels the adapter's loading first, then cancels
     * the dialog.
     */
    class LoadingCancelListener() : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AdManager.adapter?.cancelLoading()

            dialog.cancel()
        }
    }

    /**
     * Attached only after showRewardedVideo has set preferences, which is why the !! there holds.
     */
    private class ApproveDialogListener(private val activity: FragmentActivity, private val placement: String?): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AdManager.preferences!!.edit().putBoolean("rewardedVideoApproved", true).apply()

            dialog.dismiss()

            AdManager.logAdEvent(AdEvent(AdEventType.MANAGER_REWARD_APPROVE_DIALOG_OK, null))

            showRewardedVideo(activity, skipDialog = true, checkIsAllowed = false, placement = placement, callback = null)
        }
    }

    private class ApproveDismissListener(): DialogInterface.OnDismissListener {
        override fun onDismiss(d: DialogInterface) {
            d.cancel()
        }
    }

    private class ApproveCancelListener(): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
