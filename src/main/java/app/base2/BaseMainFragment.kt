/*
 * Base class for fragments hosted by MainActivity. onAttach captures the activity and application,
 * and every helper after that reads or writes MainActivity state: the toolbar, bottom navigation,
 * ad container, adsEnabled flag and instrument selection. onViewCreated is final, so each subclass
 * gets the status-bar tint before its own setupView runs. The fragment is its own CoroutineScope,
 * backed by a SupervisorJob on the main dispatcher and cancelled in onDestroy. showPromptIfNeeded
 * chains three steps: an in-app update check, an interstitial attempt and, only when no
 * interstitial is shown, a throttled rate prompt.
 */
package app.base2

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.ads2.AdPlacements
import app.ads2.Placement
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvents
import app.dialog.CancelAnswerListener
import app.dialog.NotSatisfiedClickListener
import app.dialog.RateAppHelper
import app.dialog.SatisfiedClickListener
import app.instrument.WarningPrefs
import app.instrument.getFragmentId
import app.ui.AppUpdateListener
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.config.ConfigManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Abstract parent for any fragment living inside MainActivity.
 *
 * Holds:
 *  1. Activity / app references, set in onAttach.
 *  2. A coroutine scope on the main dispatcher.
 *  3. Helpers over MainActivity: toolbar/ad-container visibility, status-bar colour,
 *     rate prompt, instrument selection, in-app update check.
 */
abstract class BaseMainFragment : BaseFragment(), CoroutineScope {

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mApp: AbApplication

    // ── Activity reference ────────────────────────────────────────────────────

    lateinit var mainActivity: MainActivity

    // ── Coroutine scope ───────────────────────────────────────────────────────

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * With a SupervisorJob, one failed child does not cancel the others. Launches stay on the main
     * thread and live until onDestroy, so they outlast onDestroyView.
     */
    final override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is unchecked, so attaching to any other activity type throws
        // ClassCastException.
        mainActivity = activity as MainActivity
        mApp = context.applicationContext as AbApplication
        // Each attach turns ads back on, so an earlier hideToolbar or hideAdContainer does not
        // carry over to this fragment.
        mainActivity.adsEnabled = true
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Final, so every subclass gets the status-bar setup; subclasses hook in through setupView and
     * statusBarColorRes instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorResId = statusBarColorRes
        val window: Window = mainActivity.window
        // This flag must be set for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), colorResId)
        // On API 23+ this requests dark status-bar icons, and on API 26+ also dark navigation-bar
        // icons; existing flags are kept by OR-ing into them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            window.decorView.systemUiVisibility = flags
        }
        setupView(view)
    }

    /** Called once inside [onViewCreated] after the status-bar tint is applied. */
    abstract fun setupView(view: View)

    /**
     * Read once per onViewCreated, so an override changes the colour only when the view is next
     * created.
     */
    @get:ColorRes
    open val statusBarColorRes: Int get() = R.color.white

    // ── Toolbar / ad-container helpers ────────────────────────────────────────

    fun hideToolbar() {
        // Unlike hideToolbarAndNavigation, this also hides the ad container and turns ads off.
        mainActivity.adsEnabled = false
        mainActivity.adContainer.visibility = View.GONE
        hideToolbarAndNavigation()
    }

    fun hideToolbarAndNavigation() {
        mainActivity.toolbar.visibility = View.GONE
        // bottomNavigation is nullable, so these lines do nothing when the activity has none.
        mainActivity.bottomNavigation?.visibility = View.GONE
    }

    fun showToolbar() {
        // Ads are restored first, so this undoes both hideToolbar and hideAdContainer.
        showAdContainer()
        mainActivity.toolbar.visibility = View.VISIBLE
        mainActivity.bottomNavigation?.visibility = View.VISIBLE
    }

    fun hideAdContainer() {
        mainActivity.adsEnabled = false
        mainActivity.adContainer.visibility = View.GONE
    }

    fun showAdContainer() {
        mainActivity.adContainer.visibility = View.VISIBLE
        mainActivity.adsEnabled = true
        // A banner is requested on every call, after adsEnabled is set true.
        AdManager.showBannerNew(mainActivity, mainActivity.adContainer, null, false)
    }

    // ── Ad-prompt flow ────────────────────────────────────────────────────────

    fun showPromptIfNeeded(state: Placement) {
        // The update check runs only when ConfigManager.actualVersionCode exceeds 44 and at least
        // 86400000 ms (24 hours) have passed since time_lastUpdateNotification. A missing key
        // reads as 0, so that time test passes on first use.
        if (44 < ConfigManager.actualVersionCode && System.currentTimeMillis() - mainActivity.getApp().pref.getLong("time_lastUpdateNotification", 0L) >= 86400000L) {
            val appUpdateManager = AppUpdateManagerFactory.create(mainActivity)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            // The result arrives later in AppUpdateListener; the interstitial and rate logic below
            // carry on without waiting for it.
            appUpdateInfo.addOnSuccessListener(AppUpdateListener(mainActivity, appUpdateManager, appUpdateInfo))
        }

        // When this reports that an interstitial will show, the rate prompt is skipped, so one
        // call never shows both.
        val needInter = mainActivity.showInterstitialIfLucky(state)
        // Reset on every call, whether or not an interstitial shows.
        AdPlacements.onboardingPlacement.cached = false
        if (!needInter) {
            // Every gate compares the same now with a stored time. A rating below 4 must also wait
            // out the bad-rating period. The last clause passes outright for a rating below 4 with
            // no satisfied time; otherwise it needs the in-app review period. Example: a rating of
            // 5 with satisfiedTime set passes only once now minus inAppReviewAttemptTime reaches
            // noRateDurationAfterInAppReviewAttempt.
            val now = System.currentTimeMillis()
            // Rate prompt only once every configured quiet period has passed.
            if (now - RateAppHelper.app.getLastMainActivityTime() >= ConfigManager.noRateDurationAfterFirstLaunch &&
                now - RateAppHelper.notSatisfiedTime >= ConfigManager.noRateDurationAfterNotSatisfied &&
                now - RateAppHelper.innerSuggestionTime >= ConfigManager.noRateDurationAfterInnerSuggestion &&
                (!(RateAppHelper.rating < 4f) || now - RateAppHelper.badInnerRatingTime >= ConfigManager.noRateDurationAfterBadInnerRating) &&
                (!(RateAppHelper.rating >= 4f) && RateAppHelper.satisfiedTime <= 0L ||
                    now - RateAppHelper.inAppReviewAttemptTime >= ConfigManager.noRateDurationAfterInAppReviewAttempt)
            ) {
                // A rating of 4 or more with a recorded satisfied time goes straight to the in-app
                // review. Every other case gets the enjoy question, and only while the activity is
                // active and not finishing.
                if (!(RateAppHelper.rating < 4f) && RateAppHelper.satisfiedTime > 0L) {
                    RateAppHelper.requestInAppReview(mainActivity, "afterAction")
                } else if (!mainActivity.isFinishing && mainActivity.isActive) {
                    // Yes and No go to SatisfiedClickListener and NotSatisfiedClickListener; back
                    // or outside dismissal goes to CancelAnswerListener.
                    val dialog: Dialog = l9.b_2(mainActivity)
                        .setTitle(R.string.main_enjoyQuestion_msg)
                        .setPositiveButton(R.string.action_yes, SatisfiedClickListener(mainActivity))
                        .setNegativeButton(R.string.main_notEnjoy_action, NotSatisfiedClickListener(mainActivity))
                        .setOnCancelListener(CancelAnswerListener())
                        .create()

                    if (!mainActivity.isFinishing) {
                        AnalyticsTracker.logEvent(AnalyticsEvents.rateEnjoyAppCreated)
                        // show() can throw when the activity window is no longer valid. That is
                        // caught and logged as rateEnjoyAppException, and rateEnjoyAppShown is
                        // logged only after a successful show.
                        try {
                            dialog.show()
                            AnalyticsTracker.logEvent(AnalyticsEvents.rateEnjoyAppShown)
                        } catch (e: Exception) {
                            AnalyticsTracker.logEvent(AnalyticsEvents.rateEnjoyAppException)
                        }
                    }
                }
            }
        }
    }

    // ── Instrument selection ──────────────────────────────────────────────────

    fun setInstrumentAction(instrumentType: InstrumentType, listener: ((Boolean) -> Unit)?) {
        // Only stores the choice and the optional callback on the activity; passing null clears
        // any earlier callback.
        mainActivity.selectedInstrument = instrumentType
        mainActivity.visibilityListener = listener
    }

    fun onInstrumentSelected(instrumentType: InstrumentType) {
        val prefKey = WarningPrefs.warningKeys[instrumentType]
        // Stamps the time of use under the instrument's warning key.
        mainActivity.getApp().pref.edit().putLong(prefKey, System.currentTimeMillis()).apply()

        // Only BOOST, JUNK and BATTERY are recorded in pushRepo; other types get just the
        // timestamp and the badge clear.
        when (instrumentType) {
            InstrumentType.BOOST -> mainActivity.pushRepo.recordBoost()
            InstrumentType.JUNK -> mainActivity.pushRepo.recordJunk()
            InstrumentType.BATTERY -> mainActivity.pushRepo.recordBattery()
            else -> {}
        }
        // Clears the badge on the navigation item mapped from the instrument, when a bottom
        // navigation exists.
        mainActivity.bottomNavigation?.clearBadge(instrumentType.getFragmentId())
    }
}
