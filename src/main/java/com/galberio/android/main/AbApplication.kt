/*
 * Application class whose onCreate sets up, in order: logging, Firebase Analytics, one shared
 * database helper, preferences, activity lifecycle forwarding, the saved locale and config.
 * onCreateBody then initializes the ZenriLix attribution tracker from its own preferences, deletes
 * old ram_state rows, reports file and settings permission status as analytics properties and
 * binds WakeUpService. Only after all of that does it call super.onCreate. The class also gives
 * WorkManager the Hilt worker factory and keeps a static instance. initAds wires AdManager's event
 * flows to logging and analytics, and installs a DefaultAdAdapter the first time an activity
 * requests ads.
 */
package com.galberio.android.main

import app.ui.BaseActivity
import ads.AdConfig
import ads.AdLogger
import adevents.AdEventHandler
import adinit.AdInitCallback
import app.ads.AdManager
import adnetwork.DefaultAdAdapter
import app.analytics2.EventTracker
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import app.di2.BaseApplication
import app.di2.TrackerCallback
import app.di2.InitAdManagerCoroutine
import app.di2.AdRevenueCoroutine
import app.WakeUpHandler
import tracker.AppTracker
import tracker.DeviceTracker
import tracker.ReferrerTracker
import com.galberio.android.main.config.ConfigManager
import com.galberio.awakening.WakeUpService
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.d2_2
import com.onesignal.p3_2
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import app.storage2.AppDatabaseHelper
import app.analytics3.AnalyticsEvents
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AbLogger
import mainactivity.MainActivityRepository
import app.notification5.SyncNotifier
import app.di2.AppLifecycleCallback
import app.lifecycle.ActivityLifecycleForwarder
import app.ads2.Placement
import app.boostdialog.AppHolder
import segments.SegmentUpdater
import app.locale.SharedPrefsLocaleStore
import zenrilix.InstallTimeoutTask
import app.dispatch.TaskRunnable
import session.SessionReporter
import timber.log.Timber
import zenrilix.ZenriLix
import zenrilix.TrackerConfig
import zenrilix.TrackerLog
import app.analytics.AnalyticsTracker
import wakeup.WakeUpManager

class AbApplication : BaseApplication(), Configuration.Provider {

    // ══════════════════════════════════════════════════════════════════════
    //  ЗАВИСИМОСТИ (INJECTED)
    // ══════════════════════════════════════════════════════════════════════

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * This is lateinit, so getLastMainActivityTime throws if it runs before injection.
     */
    @Inject
    lateinit var mainActivityRepo: MainActivityRepository

    @Inject
    lateinit var analyticRepo: EventTracker

    // ══════════════════════════════════════════════════════════════════════
    //  ПОЛЯ
    // ══════════════════════════════════════════════════════════════════════

    private lateinit var ramManager: AppHolder
    /**
     * Assigned in onCreate, so showNotification before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var syncNotificationManager: SyncNotifier
    lateinit var pref: SharedPreferences
    var hasSyncedFlag: Boolean = false
    var hasAdsFlag: Boolean = false
    /**
     * sendPlacementEvent attaches its name to every ad message. While this is null the placement
     * value is null.
     */
    var placementInfo: Placement? = null
    /**
     * initAds overwrites this on every call, including with null. savedCallback keeps the last
     * non-null activity.
     */
    var adCallback: BaseActivity? = null
    var savedCallback: BaseActivity? = null

    // ══════════════════════════════════════════════════════════════════════
    //  ЖИЗНЕННЫЙ ЦИКЛ
    // ══════════════════════════════════════════════════════════════════════

    init {
        // Не перезаписываем уже сохранённый экземпляр
        if (instance == null) instance = this
    }

    /**
     * Runs before onCreate, so secondary dex files are installed before any class in onCreate
     * needs loading.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        android.support.multidex.MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/galberio/android/main/AbApplication;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)

        // ✅ Инициализация логгера
        Timber.plant(AbLogger)
        // Timber drops messages until a tree is planted, so planting must come before this first
        // log call.
        Timber.i("App in MAIN process is started")

        // ✅ Firebase
        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // ✅ База данных создаётся один раз
        synchronized(d2_2.c) {
            // The check runs under the lock on d2_2.c, so concurrent callers create at most one
            // helper. onCreateBody later reads d2_2.d for the ram_state cleanup.
            if (d2_2.d == null) {
                d2_2.d = AppDatabaseHelper(applicationContext)
            }
        }

        // ✅ Preferences + managers
        pref = PreferenceManager.getDefaultSharedPreferences(this)
        ramManager = AppHolder(this)
        syncNotificationManager = SyncNotifier()
        // AppLifecycleCallback receives this application and gets activity lifecycle events
        // through the forwarder.
        registerActivityLifecycleCallbacks(ActivityLifecycleForwarder(AppLifecycleCallback(this)))

        // ─────── ЛОКАЛИЗАЦИЯ ───────
        // Хранилище языка в SharedPrefs, по умолчанию — язык системы.
        val localeStore = SharedPrefsLocaleStore(this, Locale.getDefault())
        // check throws IllegalStateException("Already initialized") once tg.a_2.b has been set,
        // which happens a few lines below. A second initialization in the same process therefore
        // fails here.
        check(tg.a_2.b == null) { "Already initialized" }
        val localeManager = tg.a_2(localeStore)
        registerActivityLifecycleCallbacks(tg.b_2(localeManager))
        registerComponentCallbacks(tg.c_2(this, localeManager))

        val saved = localeStore.locale

        localeStore.locale = saved
        // The saved locale is applied to this context first. The manager is published to tg.a_2.b
        // only after both contexts are handled.
        tg.a_2.b(this, saved)
        // `appContext` вторичный (service + receivers)
        applicationContext.takeIf { it !== this }?.let { tg.a_2.b(it, saved) }
        tg.a_2.b = localeManager
        ConfigManager.init()

        // ✅ OneSignal
        p3_2.g = 7
        p3_2.f = 1
        p3_2.y(this)
        p3_2.Q("YOUR_ONESIGNAL_APP_ID")
        p3_2.G(false, null)

        // ✅ Трекер атрибуции и остальная инициализация
        onCreateBody()
    }

    /**
     * Runs the tracker setup, database pruning, permission reporting and wake-up binding in that
     * order, and ends with super.onCreate.
     */
    private fun onCreateBody() {
        val trackerStartTime = System.currentTimeMillis()
        val tracker = ZenriLix.getInstance()
        // The same callback is installed as the tracker listener and the TrackerLog listener. It
        // receives the at_initialized log and the onInitialized and onReady calls below.
        val trackerCallback = TrackerCallback(trackerStartTime, tracker)
        tracker.listener = trackerCallback
        TrackerLog.listener = trackerCallback
        val config = TrackerConfig()
        // debugMode is false unless it is set before onCreate, so retryCount is only changed in
        // that case.
        if (debugMode) {
            config.retryCount = 2
        }
        // This 2000 ms value is also the delay before InstallTimeoutTask runs below.
        config.timeoutMillis = 2000L
        // The flag is set before any work, so everything in this block runs at most once per
        // tracker instance.
        if (!tracker.initStarted) {
            tracker.initStarted = true
            TrackerLog.log("at_initialized", null)
            tracker.config = config
            tracker.tenjinKey = "YOUR_TRACKER_TOKEN"
            tracker.application = this
            tracker.prefs = getSharedPreferences("com.fenlavik.tracker", 0)
            // In the reads below, -1 and null mark values never stored. The checks that follow
            // rely on them.
            tracker.sdkFirstInitTime = tracker.prefs.getLong("sdkFirstInitTime", -1L)
            tracker.installSentTime = tracker.prefs.getLong("installSentTime", -1L)
            tracker.installGuid = tracker.prefs.getString("installGuid", null)
            tracker.sourceId = tracker.prefs.getInt("sourceId", -1)
            tracker.campaignId = tracker.prefs.getInt("campaignId", -1)
            tracker.segment = tracker.prefs.getString("segment", null)
            tracker.audience = tracker.prefs.getString("audience", null)
            tracker.tenjinDeadlineTime = tracker.prefs.getLong("tenjin_deadline_time", -1L)
            // On the very first run the current time is stored. Every later launch measures from
            // that stored time.
            if (tracker.sdkFirstInitTime == -1L) {
                tracker.sdkFirstInitTime = System.currentTimeMillis()
                tracker.prefs.edit().putLong("sdkFirstInitTime", tracker.sdkFirstInitTime).apply()
            }
            // Запросы разрешены только в течение окна после первого запуска SDK
            val requestAllowed = System.currentTimeMillis() - tracker.sdkFirstInitTime < tracker.maxInstallAge
            tracker.testMode = requestAllowed
            if (requestAllowed) {
                TrackerLog.log("at_requestAllowed", null)
            }
            tracker.googlePlaySource = ReferrerTracker(this, tracker.prefs)
            tracker.deviceSource = DeviceTracker(this, tracker.prefs)
            tracker.appSource = AppTracker(this, tracker.prefs, "YOUR_TRACKER_APP_ID", null)
            tracker.initExternalSdks()
            val installDelay = tracker.config.timeoutMillis
            // If either the install GUID or the install-sent time is missing, InstallTimeoutTask
            // is posted to this thread's Looper to run after timeoutMillis, which is 2000 ms here.
            if (tracker.installGuid == null || tracker.installSentTime == -1L) {
                Handler().postDelayed(InstallTimeoutTask(tracker, 0), installDelay)
            }
            // With no stored campaign id, TaskRunnable(4, …) is kept in externalSdkGate and runs
            // after 60,000 ms.
            if (tracker.campaignId == -1) {
                val campaignHandler = Handler()
                tracker.externalSdkGate = TaskRunnable(4, tracker, campaignHandler)
                campaignHandler.postDelayed(tracker.externalSdkGate, 60000L)
            }
            val sessionReporter = SessionReporter(tracker.prefs, tracker.config)
            tracker.sourceTracker = sessionReporter
            val installGuid = tracker.installGuid
            // A session report needs a known install GUID.
            if (installGuid != null) {
                val sourceId = tracker.sourceId
                val campaignId = tracker.campaignId
                val referrerTracker = tracker.googlePlaySource
                val referrerClickTime = referrerTracker.referrerClickTime
                val referrerStatus = referrerTracker.referrer
                val audience = tracker.audience
                // Отчёт отправляется не чаще раза в 3 часа
                if (System.currentTimeMillis() - sessionReporter.lastSentTime >= TimeUnit.HOURS.toMillis(3L)) {
                    sessionReporter.report(installGuid, sourceId, campaignId, referrerClickTime, referrerStatus, audience)
                }
            }
            // This runs even when installGuid is null, which is passed through as is. The updater
            // is stored as userTracker before update() is called.
            SegmentUpdater(tracker.prefs, tracker.config, tracker.installGuid)
                .also { tracker.userTracker = it }
                .update()
            // The state is marked initialized and saved before the listener is notified, so
            // onInitialized sees a finished setup. onReady only follows when a GUID is known.
            tracker.isInitialized = true
            tracker.saveState()
            val listener = tracker.listener
            if (listener != null) {
                listener.onInitialized()
                if (tracker.installGuid != null) {
                    listener.onReady()
                }
            }
        }

        // ✅ Очистка записей RAM state старше 5 дней
        val daysInAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5L)
        // This relies on onCreate having created d2_2.d under its lock.
        val dbHelper: SQLiteOpenHelper = d2_2.d
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // The cutoff is put into the SQL as a plain long, compared in milliseconds like
        // fixDateTime.
        db.execSQL("DELETE FROM ram_state WHERE fixDateTime < $daysInAgo")

        // ✅ Файлы cleaner / battery system permissions status
        val hasFilesAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                        ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
            }
        } else true

        // Stored as the string "yes" or "no" on the analytics user properties.
        AnalyticsTracker.setStringProperty("files_cleaner_access", if (hasFilesAccess) "yes" else "no")

        val hasBatteryAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // canWrite reports whether the app may modify system settings. Below API 23 this is
            // treated as granted.
            Settings.System.canWrite(this)
        } else true

        AnalyticsTracker.setStringProperty("battery_system_access", if (hasBatteryAccess) "yes" else "no")

        // ✅ Wake-up service
        val wakeUpListener = WakeUpHandler(this)
        val wasInitialized = WakeUpManager.isInitialized
        // The first caller stores the application context and turns on restart and bind, with
        // WakeUpHandler as the listener.
        if (!wasInitialized) {
            if (!wasInitialized) {
                WakeUpManager.context = applicationContext
                WakeUpManager.isInitialized = true
            }
            WakeUpManager.restartEnabled = true
            WakeUpManager.bindEnabled = true
            WakeUpManager.listener = wakeUpListener
        }
        if (WakeUpManager.isInitialized) {
            val wakeIntent = Intent(WakeUpManager.context, WakeUpService::class.java)
            // It binds only when no service is bound yet. The listener's onBind runs before
            // bindService.
            if (WakeUpManager.boundService == null) {
                WakeUpManager.listener?.onBind()
                // BIND_AUTO_CREATE starts WakeUpService if it is not already running.
                WakeUpManager.context.bindService(wakeIntent, WakeUpManager.Connection(wakeIntent), Context.BIND_AUTO_CREATE)
            }
        }

        // This comes last, so BaseApplication's onCreate runs after all the setup above.
        super.onCreate()
    }

    /**
     * WorkManager reads this to create workers through Hilt. workerFactory must be injected before
     * the first request.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    fun getLastMainActivityTime(): Long = mainActivityRepo.getMainActivityTime()

    fun showNotification() = syncNotificationManager.postSyncTestNotification()

    companion object {
        // The init block stores the first constructed instance. Volatile makes that write visible
        // to other threads.
        @Volatile @JvmField
        var instance: AbApplication? = null

        var debugMode = false

        // Double-checked: once instance is set, the unsynchronized read skips the lock.
        fun getInstance(): AbApplication {
            if (instance == null) {
                synchronized(AbApplication::class.java) {
                    if (instance == null) {
                        instance = AbApplication()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Удобная обёртка для трекинга "ads" событий с контекстом placement.
     */
    fun sendPlacementEvent(event: String) {
        // The event's string form goes under "message", alongside placementInfo's name.
        AnalyticsTracker.logEventWithParams(AnalyticsEvents.AD_MESSAGE, mapOf(
            "message" to event,
            "placement" to placementInfo?.name
        ))
    }

    /**
     * Инициализация рекламной системы.
     */
    fun initAds(callback: BaseActivity?) {
        // A null argument clears adCallback and returns before AdManager is touched. It does not
        // clear savedCallback.
        if (callback != null) savedCallback = callback
        adCallback = callback
        if (callback == null) return
        // This is set on every non-null call, even when an adapter already exists.
        AdManager.adsRequested = true
        // Collectors and adapter are set up only while AdManager has no adapter. The adapter is
        // assigned synchronously below, so later calls skip this block.
        if (AdManager.adapter == null) {
            val privateScope = CoroutineScope(Dispatchers.IO)

            // Both collectors run on Dispatchers.IO, so sendPlacementEvent and AdLogger.log run
            // off the main thread.
            AdManager.adEvents.asSharedFlow().onEach { sendPlacementEvent(it.toString()) }
                .launchIn(privateScope)
            AdManager.statusEvents.asSharedFlow().onEach { AdLogger.log(it.toString()) }
                .launchIn(privateScope)
            // Ad events and paid impressions also go to analytics.
            val adEventAnalytics = InitAdManagerCoroutine(this)
            // Each flow gets a second collector, so every ad event and status event also reaches
            // an analytics coroutine.
            AdManager.adEvents.asSharedFlow().onEach { adEventAnalytics(it) }.launchIn(privateScope)
            val adRevenueAnalytics = AdRevenueCoroutine()
            AdManager.statusEvents.asSharedFlow().onEach { adRevenueAnalytics(it) }.launchIn(privateScope)

            val adapter = DefaultAdAdapter()

            val config = AdConfig(null)
            config.intervalMillis = 0L
            config.enabled = false

            // Инициализируем только если адаптер ещё не задан
            if (AdManager.adapter == null) {
                AdLogger.log("AdAdapter is initializing")
                AdManager.adapter = adapter
                AdManager.config = config

                // The existing AdManager listener is passed on only if one is already set.
                AdManager.listener?.let { adapter.setListener(it) }

                AdManager.adapter?.setEventHandler(AdEventHandler())
                AdManager.adapter?.setAdLayout(androidx.constraintlayout.core.state.c_2())
                AdManager.adapter?.setErrorHandler { }
                // prepare must run before configure, and both run before init.
                AdManager.adapter?.prepare()
                AdManager.adapter?.configure()
                AdManager.adapter?.setOnInitialized { }
                AdManager.adapter?.setOnLoaded { }
                val startTime = System.currentTimeMillis()
                // init receives the requesting activity and an AdInitCallback that holds the start
                // time and that activity.
                adapter.init(callback, AdInitCallback(startTime, callback))
            }
        }
    }
}
