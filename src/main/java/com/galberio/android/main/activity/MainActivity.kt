/*
 * Hosts the main screen. onCreate inflates the layout and reads notification extras to log the
 * matching push event and choose the start destination. It then wires the bottom navigation to the
 * NavController and, when the intent names a feature, routes straight to that feature's screen.
 * Warning dots on the bottom tabs come from WarningPrefs: updateInstrumentBadges draws them at
 * creation and on every tab tap, and again five seconds after a resume when periodicRefreshEnabled
 * is set, and onStop cancels that pending refresh. The options menu holds update and settings
 * entries plus debug items that switch locale, fire test notifications, reset state or dump SDK
 * data to the log and open logFragment. A bottom log pane mirrors AbLogger while the application's
 * hasSyncedFlag is on.
 */
package com.galberio.android.main.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.viewModel.MainActivityViewModel
import com.galberio.android.main.config.ConfigManager
import com.galberio.android.view.BottomNavigationViewWithBadge
import com.fenlavik.android.manager.ui.DebuggerActivity
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import app.ui.BaseActivity
import app.ui.AppRestarter
import app.ui.MainActivityAction
import app.ui.TestNotificationScheduler
import app.ui.TimeSetCallback
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.analytics.AnalyticsTracker
import app.analytics.formatTimestamp
import app.analytics3.AnalyticsEvents
import app.analytics2.EventTracker
import app.ads.AdManager
import app.applog.Logger2
import app.dialog.RateAppHelper
import app.executors.AppExecutors
import app.feature.FeatureType
import app.inappmessaging.PermissionManager
import app.instrument.WarningPrefs
import app.instrument.getFragmentId
import app.junk2.JunkRepository
import logging.AbLogger
import app.navigation.FragmentRouter
import app.notify.BoostNotifier
import app.support.ToolUsageStats
import app.util.supplier.Supplier
import zenrilix.ZenriLix
import consent.AgreementStore
import core.InitializeTask
import core.SdkGlobals
import config.SdkConfiguration2
import settings.LogLevel
import trackeralive.AlivePeriodicTask
import app.log.DebugLog
import trackerpurchase.PurchasePeriodicTask
import usage.ActionRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import org.json.JSONException

import java.util.Calendar

/**
 * Overrides the BaseActivity hooks injectOnce and onBaseReady; the lateinit views below are
 * assigned in onCreate and the injected fields in injectOnce, so neither group may be read before
 * those run.
 */
class MainActivity : BaseActivity() {

    /**
     * Tool tracked for badge reporting: updateInstrumentBadges and the tab listener tell
     * visibilityListener whether it has a due warning, and while it is null the tab listener
     * always reports false.
     */
    var selectedInstrument: InstrumentType? = null

    /**
     * Streams each new AbLogger line into the log pane; post makes the append happen on the UI
     * thread whatever thread the logger calls from.
     */
    private val logListener = object : AbLogger.LogListener {
        override fun onLogLine(line: String) {
            logView.post {
                logView.append("$line\n")
            }
        }
    }

    /**
     * Assigned from tv_log in onCreate before updateLogVisibility can register logListener, which
     * writes here.
     */
    lateinit var logView: TextView

    /**
     * Container of logView whose visibility follows the application's hasSyncedFlag.
     */
    private lateinit var logScrollView: ScrollView


    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives a
     * recreation such as the recreate call in the reset menu action.
     */
    val viewModel: MainActivityViewModel by viewModels()

    /**
     * Banner host handed to AdManager.showBanner in onBaseReady.
     */
    lateinit var adContainer: FrameLayout

    /**
     * Nullable because findViewById is not forced here; every use goes through ?. or an elvis
     * skip, so without bnv_navigation the screen simply has no tabs or badges.
     */
    var bottomNavigation: BottomNavigationViewWithBadge? = null
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var analyticRepo: EventTracker
    @Inject
    internal lateinit var agreementRepo: AgreementStore
    /**
     * Resolved only in the debug branch of onOptionsItemSelected, through get, when an item other
     * than settings, update or home is chosen.
     */
    @Inject
    lateinit var notificationDebugManager: Supplier<BoostNotifier>

    /**
     * FragmentRouter whose route call turns a destination id into the action that onCreate
     * navigates to for intent deep links.
     */
    @Inject
    lateinit var configSectionId: FragmentRouter
    @Inject
    lateinit var instrumentsRepo: JunkRepository
    @Inject
    lateinit var pushRepo: ActionRepository
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Feature named by the launching intent's menuFragmentId extra; when non-null, onCreate
     * navigates to that feature's screen after the graph is set.
     */
    var menuFragmentId: FeatureType? = null
    /**
     * True when launched from a notification; it makes homeFragment the start destination and
     * turns on the push analytics in onCreate.
     */
    var isFromNotification = false
    private lateinit var navController: NavController

    var helper: InstallStateUpdatedListener? = null

    /**
     * When true, each onResume queues one badge refresh five seconds later through
     * scheduleRefresh; it starts false.
     */
    var periodicRefreshEnabled = false
    /**
     * While this is false, onBaseReady shows no banner.
     */
    var adsEnabled = true
    /**
     * Main-looper handler used only for the delayed badge refresh, which is why scheduleRefresh
     * and onStop can clear everything on it with removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Receives true when the selected tool has a due warning, from updateInstrumentBadges, or when
     * the home tab is tapped while a tool is selected.
     */
    var visibilityListener: ((Boolean) -> Unit)? = null


    override fun injectOnce() {
        (generatedComponent() as MainActivityAction).onMainActivity(this)
    }

    /**
     * Shows the banner inside adContainer, which is assigned in onCreate, so this hook needs
     * onCreate to have run first.
     */
    override fun onBaseReady() {
        if (adsEnabled) AdManager.showBanner(this, adContainer, null, false)
    }

    /**
     * Builds the pane text from AbLogger.logBuffer in one assignment, then registers logListener
     * so later lines are appended live. When hasSyncedFlag is off the pane is only hidden, and a
     * listener registered earlier stays attached until onDestroy removes it.
     */
    fun updateLogVisibility() {
        if (getApp().hasSyncedFlag) {
            val builder = StringBuilder()

            AbLogger.logBuffer.forEach { line ->
                builder.append(line).append("\n") // Append each line and a newline
            }

            // Set the resulting text to the TextView once
            logView.text = builder

            AbLogger.listeners.add(logListener)
            // Inside this branch the flag is true, so the pane is always shown here.
            logScrollView.isVisible = getApp().hasSyncedFlag
        } else {
            logScrollView.isVisible = false
        }
    }

    /**
     * Maps the current destination to a tab number: boostFragment 1, junkFragment 2,
     * batteryFragment 3, settingsFragment 4, homeFragment 5, any other destination such as
     * splashFragment 6, and 0 while navController is not yet set.
     */
    fun getCurrentTabIndex(): Int {
        if (!::navController.isInitialized) return 0
        return when (navController.currentDestination?.id) {
            R.id.boostFragment -> 1
            R.id.junkFragment -> 2
            R.id.batteryFragment -> 3
            R.id.settingsFragment -> 4
            R.id.homeFragment -> 5
            else -> 6
        }
    }


    /**
     * For request code 12321, any result other than RESULT_OK, a cancel included, stores the
     * current time under time_lastUpdateNotification; an OK result and all other request codes
     * leave preferences untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12321) {
            if (resultCode != Activity.RESULT_OK) {
                getApp().pref
                    .edit()
                    .putLong(
                        "time_lastUpdateNotification",
                        System.currentTimeMillis()
                    )
                    .apply()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the views inflated
        // below pick it up.
        setTheme(R.style.Theme_AppLight_PreviewEnabled)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The !! turns a missing view into an immediate crash here rather than a later lateinit
        // failure.
        logView = findViewById<TextView>(R.id.tv_log)!!

        logScrollView = findViewById<ScrollView>(R.id.sv_log)!!

        adContainer = findViewById<FrameLayout>(R.id.fl_adContainer)!!
        bottomNavigation = findViewById(R.id.bnv_navigation)

        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        // Fires the in-app messaging trigger main_screen_opened on every creation, recreations
        // included.
        FirebaseInAppMessaging.getInstance().triggerEvent("main_screen_opened")

        // Extras are read only on a fresh start. After a recreation savedInstanceState is
        // non-null, so push events are not logged twice, isFromNotification stays false and
        // menuFragmentId stays null, which skips the deep-link navigation below.
        if (savedInstanceState == null) {
            if (intent != null) {
                // as? gives null for a missing extra or one of another type, which leads to no
                // feature event and no routing.
                menuFragmentId = intent.getSerializableExtra("menuFragmentId") as? FeatureType
                isFromNotification = intent.getBooleanExtra("isFromNotification", false)

                if (isFromNotification) {
                    val isWarning = intent.getBooleanExtra("isWarning", false)

                    // Each feature picks one of two events by isWarning; for example, a BOOST push
                    // with isWarning false logs boosterPushClicked and with true logs
                    // boosterPushShowed. Any other or missing feature gives null and nothing is
                    // logged.
                    val event = when (menuFragmentId) {
                        FeatureType.BOOST -> {
                            if (isWarning) AnalyticsEvents.boosterPushShowed else AnalyticsEvents.boosterPushClicked
                        }
                        FeatureType.JUNK -> {
                            if (isWarning) AnalyticsEvents.detailScreenOpenedJunk else AnalyticsEvents.cleanerPushClicked
                        }
                        FeatureType.BATTERY -> {
                            if (isWarning) AnalyticsEvents.batteryLowLevel else AnalyticsEvents.batteryPushClicked
                        }
                        else -> null
                    }

                    // -1 marks a missing notificationId; only in that case is the event logged
                    // without the push_id pair.
                    val pushId = intent.getIntExtra("notificationId", -1)

                    if (event != null) {
                        if (pushId == -1) analyticRepo.logEvent(event)
                        else analyticRepo.logEventWithPairs(event, "push_id" to pushId)
                    }

                    // Checked apart from the feature event, so a last-presence push can produce
                    // two events.
                    val isPushFromLastPresence = intent.getBooleanExtra("isLastPresence", false)
                    if (isPushFromLastPresence) {
                        analyticRepo.logEvent(AnalyticsEvents.notificationLastPresenceClicked)
                    }
                }
            }
        }

        // The cast fails at once if nav_host_fragment is not a NavHostFragment.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.main_graph)

        // The graph is inflated here so its start destination can be chosen before the graph is
        // attached: pushes skip the splash screen and land on homeFragment.
        val startDestinationId = if (isFromNotification) {
            R.id.homeFragment
        } else {
            R.id.splashFragment
        }

        graph.setStartDestination(startDestinationId)
        // Assigning the graph navigates to the start destination, so later navigation in onCreate
        // stacks on top of it.
        navController.graph = graph

        // This call installs NavigationUI's item listener and also its destination listener that
        // keeps the checked tab in sync; the item listener is replaced below, but the destination
        // listener remains.
        bottomNavigation?.let { nav ->
            NavigationUI.setupWithNavController(nav, navController)
        }

        // Before navigating, this tells visibilityListener whether the home tab was tapped while a
        // tool is selected and redraws the badges; returning true keeps the tapped item shown as
        // selected.
        bottomNavigation?.setOnItemSelectedListener { item ->
            val isDueItem = selectedInstrument != null && item.itemId == R.id.homeFragment
            visibilityListener?.invoke(isDueItem)
            updateInstrumentBadges()
            // This listener replaces NavigationUI's, so it opens the tab's screen itself.
            NavigationUI.onNavDestinationSelected(item, navController)
            true
        }

        // Draws the initial badges once the bottom navigation and graph are in place.
        updateInstrumentBadges()

        // Runs after the graph is set, so the feature screen is pushed above the start destination
        // and receives isFromNotification in its arguments.
        menuFragmentId?.let { menuFragmentId ->
            val args = Bundle()
            args.putBoolean("isFromNotification", isFromNotification)

            // The when has no else, so it must cover every FeatureType entry; adding an entry
            // stops compilation until it gets a destination. BOOST goes to boostingFragment, not
            // to the boostFragment tab.
            val featureId = when (menuFragmentId) {
                FeatureType.BOOST -> R.id.boostingFragment
                FeatureType.JUNK -> R.id.junkFragment
                FeatureType.BATTERY -> R.id.batteryFragment
            }

            // route turns the destination id into the action id that navigate uses together with
            // args.
            val action = configSectionId.route(featureId, true)
            navController.navigate(action, args)
        }

        // Runs after both log views are found, since it reads them.
        updateLogVisibility()

        // Paired with unregister in onDestroy.
        permissionManager.register(this)

        // launch returns without waiting, so the first-launch check and actionRepo.update below do
        // not wait for initAppData to finish.
        viewModel.viewModelScope.launch {
            viewModel.initAppData()
        }
        if (viewModel.mainActivityRepo.isFirstLaunch()) {
            viewModel.analyticRepo.logEvent(AnalyticsEvents.firstAppStart)
            // Cohort values come from the device calendar, and Calendar.MONTH is zero-based. A
            // first launch on 5 March of a non-leap year sets cohort_day to 31 + 28 + 5 = 64 and
            // cohort_month to 2 + 1 = 3.
            val calendar = Calendar.getInstance()
            viewModel.analyticRepo.setUserProperty(calendar.get(Calendar.DAY_OF_YEAR), "cohort_day")
            viewModel.analyticRepo.setUserProperty(calendar.get(Calendar.MONTH) + 1, "cohort_month")
            // Marking happens after the event and properties are sent, so firstAppStart is logged
            // at most once per install of the flag.
            viewModel.mainActivityRepo.markFirstLaunchTracked()
        }

        viewModel.actionRepo.update()
        Logger2.info("Main activity is started")
    }


    /**
     * Inflates the menu whose items onOptionsItemSelected dispatches; onPrepareOptionsMenu then
     * adjusts which items are visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Undoes the register call made in onCreate.
     */
    override fun onDestroy() {
        permissionManager.unregister()

        // The quit event follows the last selected tab: the boost, junk and battery tabs each have
        // their own event, and any other tab, or no bottom navigation, logs nothing.
        when (bottomNavigation?.selectedItemId) {
            R.id.boostFragment -> AnalyticsEvents.boosterAppQuit
            R.id.junkFragment -> AnalyticsEvents.cleanerAppQuit
            R.id.batteryFragment -> AnalyticsEvents.batteryAppQuit
            else -> null
        }?.let { screenFinal ->
            analyticRepo.logEvent(screenFinal)
        }
        // Detaches the listener added by updateLogVisibility, so no further lines are posted to
        // this activity's log view.
        AbLogger.listeners.remove(logListener)
        super.onDestroy()
    }

    /**
     * Settings and update are ordinary items, home is consumed with no action, and every other id
     * goes to the debug branch. Handled items return true; only the debugger entry and unknown ids
     * return false, and neither path calls super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_settings -> navController.navigate(R.id.settingsFragment)
            R.id.menu_update -> {
                analyticRepo.logEvent(AnalyticsEvents.mainUpdateClicked)
                // Opens this package's page through the market scheme only when canHandleIntent
                // accepts the intent; otherwise the tap only logs the event.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                if (canHandleIntent(intent)) {
                    startActivity(intent)
                }
            }

            // Consumed with no action, so the method still returns true.
            R.id.home -> {
            }

            else -> {

                // Fetched before the inner when, so every debug item resolves the supplier, even
                // one that never uses the notifier.
                val boostNotifier = notificationDebugManager.get()
                val application = getApp()

                // Looked up through the activity view; it is the same controller that
                // nav_host_fragment hosts and that the navController field holds.
                val controller = Navigation.findNavController(this, R.id.nav_host_fragment)

                when (item.itemId) {
                    // Each locale item restarts the activity with a language code and an optional
                    // region, as with zh and TW or pt and BR.
                    R.id.locale_bg -> AppRestarter.restartActivity(this, "bg", null)
                    R.id.locale_en -> AppRestarter.restartActivity(this, "en", null)
                    R.id.locale_fr -> AppRestarter.restartActivity(this, "fr", null)
                    R.id.locale_in -> AppRestarter.restartActivity(this, "in", null)
                    R.id.locale_ja -> AppRestarter.restartActivity(this, "ja", null)
                    R.id.locale_zh -> AppRestarter.restartActivity(this, "zh", null)
                    R.id.locale_zh_rTW -> AppRestarter.restartActivity(this, "zh", "TW")
                    R.id.locale_km -> AppRestarter.restartActivity(this, "km", null)
                    R.id.locale_hi -> AppRestarter.restartActivity(this, "hi", null)
                    R.id.locale_hy -> AppRestarter.restartActivity(this, "hy", null)
                    R.id.locale_ar -> AppRestarter.restartActivity(this, "ar", null)
                    R.id.locale_es -> AppRestarter.restartActivity(this, "es", null)
                    R.id.locale_fa -> AppRestarter.restartActivity(this, "fa", null)
                    R.id.locale_mk -> AppRestarter.restartActivity(this, "mk", null)
                    R.id.locale_tr -> AppRestarter.restartActivity(this, "tr", null)
                    R.id.locale_ne -> AppRestarter.restartActivity(this, "ne", null)
                    R.id.locale_ro -> AppRestarter.restartActivity(this, "ro", null)
                    R.id.locale_uk -> AppRestarter.restartActivity(this, "uk", null)
                    R.id.locale_de -> AppRestarter.restartActivity(this, "de", null)
                    R.id.locale_pt -> AppRestarter.restartActivity(this, "pt", null)
                    R.id.locale_pt_rBR -> AppRestarter.restartActivity(this, "pt", "BR")
                    R.id.locale_pl -> AppRestarter.restartActivity(this, "pl", null)
                    R.id.locale_ms -> AppRestarter.restartActivity(this, "ms", null)
                    R.id.locale_ko -> AppRestarter.restartActivity(this, "ko", null)
                    R.id.locale_it -> AppRestarter.restartActivity(this, "it", null)
                    R.id.locale_ru -> AppRestarter.restartActivity(this, "ru", null)
                    R.id.locale_hr -> AppRestarter.restartActivity(this, "hr", null)
                    R.id.locale_el -> AppRestarter.restartActivity(this, "el", null)
                    R.id.locale_vi -> AppRestarter.restartActivity(this, "vi", null)
                    R.id.locale_th -> AppRestarter.restartActivity(this, "th", null)
                    R.id.locale_my -> AppRestarter.restartActivity(this, "my", null)
                    R.id.locale_bn -> AppRestarter.restartActivity(this, "bn", null)
                    R.id.cancel_all_notifications -> boostNotifier.cancelAll()
                    R.id.show_all_notifications -> boostNotifier.showAll()
                    // Runs a package-manager clear command for this package; an exception is only
                    // printed.
                    R.id.menu_clearAppData -> {
                        val runtime = Runtime.getRuntime()
                        try {
                            runtime.exec("pm clear com.app.booster.lite.phonecleaner.batterysaver.cleanmaster") //清除应用数据
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    R.id.forceCrash -> {
                        // Throws on the main thread, so the app crashes with the message Test
                        // Crash.
                        throw RuntimeException("Test Crash")
                    }

                    R.id.changeBatteryFlow -> {
                        // Toggles the global flag in place, so repeated taps alternate it.
                        ConfigManager.isNewBatteryFlow = !ConfigManager.isNewBatteryFlow
                    }

                    R.id.menu_initTenjin -> {
                        // The client is read from ZenriLix only after its init call and is then
                        // stored in AnalyticsTracker.
                        ZenriLix.getInstance().initTenjin()
                        AnalyticsTracker.tenjinClient = ZenriLix.getInstance().tenjin
                    }

                    // Writes false as the stored agreement state.
                    R.id.menu_resetAgreement -> agreementRepo.setAgreed(false)
                    R.id.menu_testSmth -> Toast.makeText(this, "stub", Toast.LENGTH_SHORT).show()
                    R.id.startRatingFlow -> RateAppHelper.showRateDialog(this, "test")
                    R.id.permission_MIUI -> {
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        intent.putExtra("extra_pkgname", getApp().packageName)
                        this.startActivity(intent)
                    }

                    R.id.menu_forceInitDevToDev -> {
                        // Builds an error-level configuration and queues InitializeTask on the
                        // serial executor only while SdkGlobals.initialized is false. The flag is
                        // set before queueing, so a second tap logs an error instead of queueing
                        // again, and the tracker flag is set to true in both cases.
                        val config = SdkConfiguration2().apply {
                            logLevel = LogLevel.Error
                        }
                        if (SdkGlobals.initialized) {
                            Logger2.error(
                                "In the Initialize method an error has occurred: SDK is already initialized",
                                null
                            )
                        } else {
                            SdkGlobals.initialized = true
                            AppExecutors.Serial.execute(InitializeTask(application, config))
                        }
                        AnalyticsTracker.devToDevEnabled = true
                    }

                    R.id.menu_dumpToolsAction -> {
                        // Logs the usage counters and detection times, each with its
                        // formatTimestamp form, then opens logFragment; the line labelled
                        // firstLaunchTime is read from getLastMainActivityTime.
                        Logger2.debug(
                            """
            boostResultAmount=${ToolUsageStats.boostResultAmount}
            junkResultAmount=${ToolUsageStats.junkResultAmount}
            batteryResultAmount=${ToolUsageStats.batteryResultAmount}
            boostResultAmountInChain=${ToolUsageStats.boostResultAmountInChane}
            junkResultAmountInChain=${ToolUsageStats.junkResultAmountInChane}
            batteryResultAmountInChain=${ToolUsageStats.batteryResultAmountInChane}
            allToolsResultAmount=${ToolUsageStats.allToolsResultAmount}
            firstLaunchTime=${ToolUsageStats.app.getLastMainActivityTime()} (${ToolUsageStats.app.getLastMainActivityTime().formatTimestamp()})
            lastInteractionTime=${ToolUsageStats.lastInteractionTime} (${ToolUsageStats.lastInteractionTime.formatTimestamp()})
            first3DaysUsingDetectedTime=${ToolUsageStats.first3DaysUsingDetectedTime} (${ToolUsageStats.first3DaysUsingDetectedTime.formatTimestamp()})
            last3DaysUsingDetectedTime=${ToolUsageStats.last3DaysUsingDetectedTime} (${ToolUsageStats.last3DaysUsingDetectedTime.formatTimestamp()})
            first5DaysUsingDetectedTime=${ToolUsageStats.first5DaysUsingDetectedTime} (${ToolUsageStats.first5DaysUsingDetectedTime.formatTimestamp()})
            last5DaysUsingDetectedTime=${ToolUsageStats.last5DaysUsingDetectedTime} (${ToolUsageStats.last5DaysUsingDetectedTime.formatTimestamp()})
            first7DaysUsingDetectedTime=${ToolUsageStats.first7DaysUsingDetectedTime} (${ToolUsageStats.first7DaysUsingDetectedTime.formatTimestamp()})
            last7DaysUsingDetectedTime=${ToolUsageStats.last7DaysUsingDetectedTime} (${ToolUsageStats.last7DaysUsingDetectedTime.formatTimestamp()})
        """.trimIndent()
                        )
                        controller.navigate(R.id.logFragment)
                    }

                    // Writes the SDK's install, alive and purchase state to DebugLog, then opens
                    // logFragment with type 2 whether or not the SDK was initialized.
                    R.id.menu_showZenriLixInfo -> {
                        val sdkInstance = ZenriLix.getInstance()
                        if (!sdkInstance.isInitialized) {
                            DebugLog.error(ZenriLix.TAG, "SDK is not initialized")
                        } else {
                            DebugLog.info(ZenriLix.TAG, "################")
                            // Stays null when building the install JSON throws, and is then
                            // printed as null in the dump below.
                            var installJson: String? = null
                            try {
                                installJson = sdkInstance.buildInstallJson().toString()
                            } catch (e: JSONException) {
                                DebugLog.error(ZenriLix.TAG, e.message)
                            }
                            DebugLog.info(
                                ZenriLix.TAG,
                                "sdkFirstInitTime=" + sdkInstance.sdkFirstInitTime
                                        + "\ninstallSentTime=" + sdkInstance.installSentTime
                                        + "\ninstallGuid=" + sdkInstance.installGuid
                                        + "\nsourceId=" + sdkInstance.sourceId
                                        + "\ncampaignId=" + sdkInstance.campaignId
                                        + "\nsegment=" + sdkInstance.segment
                                        + "\naudience=" + sdkInstance.audience
                                        + "\ntenjinDeadlineTime=" + sdkInstance.tenjinDeadlineTime
                                        + "\ninstallJson=" + installJson
                            )
                            val alivePeriodicTask = sdkInstance.alivePeriodicTask
                            DebugLog.info(
                                AlivePeriodicTask.TAG,
                                "aliveSentTime=" + alivePeriodicTask.aliveSentTime + "\nappodealSessionId=" + alivePeriodicTask.appodealSessionId
                            )
                            val purchasePeriodicTask = sdkInstance.purchasePeriodicTask
                            var waitingPurchasesStr = ""
                            // Each waiting purchase is serialized on its own, so one that fails
                            // JSON conversion is logged and skipped while the rest still appear,
                            // one per line.
                            for (purchase in purchasePeriodicTask.waitingPurchases) {
                                try {
                                    waitingPurchasesStr =
                                        waitingPurchasesStr + purchasePeriodicTask.toJson(purchase).toString() + "\n"
                                } catch (e: JSONException) {
                                    DebugLog.error(PurchasePeriodicTask.TAG, e.message)
                                }
                            }
                            DebugLog.info(PurchasePeriodicTask.TAG, "waitingPurchases=$waitingPurchasesStr")
                            DebugLog.info(ZenriLix.TAG, "################")

                        }
                        controller.navigate(R.id.logFragment, bundleOf("type" to 2))
                    }

                    R.id.menu_fenlavikAdapterDebugger -> {
                        startActivity(Intent(this, DebuggerActivity::class.java))
                        // Returns false after starting the debugger screen, unlike the other debug
                        // items.
                        return false
                    }

                    R.id.menu_showLogActivity -> {
                        controller.navigate(R.id.logFragment)
                    }

                    R.id.menu_showConfig -> {
                        Logger2.debug(ConfigManager.getPrimitiveInfo())
                        controller.navigate(R.id.logFragment)
                    }

                    R.id.menu_showLogAtBottom -> {
                        // Flips the application's hasSyncedFlag and redraws the pane: on shows it
                        // filled from the buffer, off hides it.
                        application.apply { hasSyncedFlag = hasSyncedFlag.not() }
                        updateLogVisibility()
                    }

                    R.id.showScreenInfo -> {
                        // Reports pixels and dp, where dp = px / (xdpi / 160); a 1080 px width at
                        // xdpi 480 gives 1080 / 3 = 360 dp, and the height is divided by the same
                        // xdpi factor.
                        val defaultDisplay = windowManager.defaultDisplay
                        val point = Point()
                        defaultDisplay.getSize(point)
                        val x = point.x
                        val y = point.y
                        val screenInfo = String.format(
                            "%dpx x %dpx = %ddp x %ddp",
                            x,
                            y,
                            (x / (resources.displayMetrics.xdpi / 160f)).roundToInt(),
                            (y / (resources.displayMetrics.xdpi / 160f)).roundToInt()
                        )
                        Logger2.info(screenInfo)
                        controller.navigate(R.id.logFragment)
                    }

                    R.id.menu_resetInstruments -> {
                        // Clears the stored warning state of the three tools, then recreates the
                        // activity so onCreate redraws the badges from the cleared preferences.
                        WarningPrefs.clearWarning(application.pref, InstrumentType.BOOST)
                        WarningPrefs.clearWarning(application.pref, InstrumentType.JUNK)
                        WarningPrefs.clearWarning(application.pref, InstrumentType.BATTERY)

                        recreate()
                    }

                    // Each numbered item shows the test notification with the same number, from 1
                    // to 46.
                    R.id.notification_1 -> boostNotifier.showNotification(1)
                    R.id.notification_2 -> boostNotifier.showNotification(2)
                    R.id.notification_3 -> boostNotifier.showNotification(3)
                    R.id.notification_4 -> boostNotifier.showNotification(4)
                    R.id.notification_5 -> boostNotifier.showNotification(5)
                    R.id.notification_6 -> boostNotifier.showNotification(6)
                    R.id.notification_7 -> boostNotifier.showNotification(7)
                    R.id.notification_8 -> boostNotifier.showNotification(8)
                    R.id.notification_9 -> boostNotifier.showNotification(9)
                    R.id.notification_10 -> boostNotifier.showNotification(10)
                    R.id.notification_11 -> boostNotifier.showNotification(11)
                    R.id.notification_12 -> boostNotifier.showNotification(12)
                    R.id.notification_13 -> boostNotifier.showNotification(13)
                    R.id.notification_14 -> boostNotifier.showNotification(14)
                    R.id.notification_15 -> boostNotifier.showNotification(15)
                    R.id.notification_16 -> boostNotifier.showNotification(16)
                    R.id.notification_17 -> boostNotifier.showNotification(17)
                    R.id.notification_18 -> boostNotifier.showNotification(18)
                    R.id.notification_19 -> boostNotifier.showNotification(19)
                    R.id.notification_20 -> boostNotifier.showNotification(20)
                    R.id.notification_21 -> boostNotifier.showNotification(21)
                    R.id.notification_22 -> boostNotifier.showNotification(22)
                    R.id.notification_23 -> boostNotifier.showNotification(23)
                    R.id.notification_24 -> boostNotifier.showNotification(24)
                    R.id.notification_25 -> boostNotifier.showNotification(25)
                    R.id.notification_26 -> boostNotifier.showNotification(26)
                    R.id.notification_27 -> boostNotifier.showNotification(27)
                    R.id.notification_28 -> boostNotifier.showNotification(28)
                    R.id.notification_29 -> boostNotifier.showNotification(29)
                    R.id.notification_30 -> boostNotifier.showNotification(30)
                    R.id.notification_31 -> boostNotifier.showNotification(31)
                    R.id.notification_32 -> boostNotifier.showNotification(32)
                    R.id.notification_33 -> boostNotifier.showNotification(33)
                    R.id.notification_34 -> boostNotifier.showNotification(34)
                    R.id.notification_35 -> boostNotifier.showNotification(35)
                    R.id.notification_36 -> boostNotifier.showNotification(36)
                    R.id.notification_37 -> boostNotifier.showNotification(37)
                    R.id.notification_38 -> boostNotifier.showNotification(38)
                    R.id.notification_39 -> boostNotifier.showNotification(39)
                    R.id.notification_40 -> boostNotifier.showNotification(40)
                    R.id.notification_41 -> boostNotifier.showNotification(41)
                    R.id.notification_42 -> boostNotifier.showNotification(42)
                    R.id.notification_43 -> boostNotifier.showNotification(43)
                    R.id.notification_44 -> boostNotifier.showNotification(44)
                    R.id.notification_45 -> boostNotifier.showNotification(45)
                    R.id.notification_46 -> boostNotifier.showNotification(46)



                    R.id.menu_repeat_push -> {
                        // A missing preference reads as 0, which opens the picker at 00:00.
                        val periodTestNotif = application.pref.getLong("period_test_notif", 0)
                        // split the stored period into hours and minutes for the picker
                        AppRestarter.restartCount = (periodTestNotif / (1000 * 60 * 60)).toInt()
                        // restartFlag gets the leftover minutes: for a stored 5400000 ms,
                        // restartCount is 5400000 / 3600000 = 1 and this is (5400000 - 3600000) /
                        // 60000 = 30.
                        AppRestarter.restartFlag =
                            ((periodTestNotif - AppRestarter.restartCount * 60 * 60 * 1000L) / (1000 * 60)).toInt()
                        val testNotificationScheduler = TestNotificationScheduler(application)
                        // The 24-hour picker starts at the stored hour and minute and passes the
                        // chosen time to TimeSetCallback, which wraps a scheduler built on the
                        // application.
                        TimePickerDialog(
                            this, TimeSetCallback(testNotificationScheduler),
                            AppRestarter.restartCount, AppRestarter.restartFlag, true,
                        ).show()
                    }

                    else -> return false
                }
            }
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The update item shows only when ConfigManager.actualVersionCode is above 44, and
        // menu_test only in AbApplication.debugMode; this runs each time the menu is about to be
        // shown.
        menu.findItem(R.id.menu_update).isVisible = 44 < ConfigManager.actualVersionCode
        menu.findItem(R.id.menu_test).isVisible = AbApplication.debugMode

        return super.onPrepareOptionsMenu(menu)
    }


    override fun onResume() {
        super.onResume()
        // Each resume may queue one delayed badge refresh, which onStop cancels if the activity
        // stops first.
        scheduleRefresh()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    fun isInstrumentEnabled(instrumentType: InstrumentType): Boolean {
        // Only reads preferences: true when WarningPrefs says this tool's warning should be shown.
        return WarningPrefs.shouldShowWarning(getApp().pref, instrumentType)
    }

    /**
     * First tells visibilityListener whether the selected tool is due, then adds a dot view to
     * each due tool's tab and clears the badge of every other tool; the child-count check keeps
     * repeated calls from stacking dots.
     */
    fun updateInstrumentBadges() {
        val dueForWarnings = WarningPrefs.getDueWarnings(getApp().pref)
        visibilityListener?.invoke(
            selectedInstrument in dueForWarnings
        )

        for (instrumentType in InstrumentType.entries) {
            if (dueForWarnings.contains(instrumentType)) {
                // Without a bottom navigation there is nothing to draw on, so due tools are
                // skipped.
                val nav = bottomNavigation ?: continue
                val fragmentId = instrumentType.getFragmentId()
                val menuView = nav.menuView as BottomNavigationMenuView
                // A tool whose tab has no item view is skipped.
                val menuItem = menuView.findItemView(fragmentId) ?: continue

                // an item view that already carries the badge has three children
                if (menuItem.childCount != 3) {
                    // The dot is a FrameLayout with the badge_shape background, badge_size square,
                    // centred horizontally and offset by badge_top_margin and the bottom
                    // navigation margin.
                    val badgeFrame = FrameLayout(menuItem.context)
                    val badgeSize = menuItem.resources.getDimension(R.dimen.badge_size).toInt()
                    val params = FrameLayout.LayoutParams(badgeSize, badgeSize)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = menuItem.resources.getDimension(R.dimen.badge_top_margin).toInt()
                    params.leftMargin =
                        menuItem.resources.getDimension(R.dimen.design_bottom_navigation_margin).toInt()
                    badgeFrame.background = ContextCompat.getDrawable(menuItem.context, R.drawable.badge_shape)
                    menuItem.addView(badgeFrame, params)
                }
            } else {
                // Tools that are not due lose their badge through clearBadge.
                bottomNavigation?.clearBadge(instrumentType.getFragmentId())
            }
        }
    }

    fun scheduleRefresh() {
        // Does nothing unless periodicRefreshEnabled is set; otherwise it drops any pending
        // refresh and queues one badge update 5000 ms later, so quick repeated calls leave a
        // single update and the update does not repeat.
        if (periodicRefreshEnabled) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ updateInstrumentBadges() }, 5000L)
        }
    }

    companion object {
        /** Read by the update and switching callbacks, which do not use its value. */
        const val DEFAULT_FLAG = 0
    }
}
