/*
 * Runs SDK start-up each time it is invoked: it cleans the application key and optional user id,
 * builds the storage and data-source graph, and reuses or creates the shared SdkComponent. It then
 * creates an SdkController and wires its callbacks. Next it applies the configured tracking state.
 * When tracking is on and no session is active, it replays pending per-user sessions and starts a
 * new one. Whatever the tracking state, it finally publishes the controller and component values
 * into SdkGlobals. An invalid key stops everything after logging.
 */
package core

import analytics.BackgroundTask
import analytics.ConfigChangedHandler
import analytics.DelayedTask
import analytics.EncryptedSourceHandler
import analytics.SdkController
import analytics.SessionTask
import analytics.TimerTask2
import analytics.UserTimeComparator
import analytics.event.TrackingEvent2
import android.content.Context
import app.data.EventParams
import app.device.DeviceInfoSource
import app.lifecycle.LifecycleBinder
import app.logging.Logger2
import app.migration.DeviceInfoRepository
import app.migration.ProjectUserManager
import app.migration.StateManager
import app.scheduling.CallbackWithLong
import app.sdk.migration.LegacyUserMigrator
import app.storage3.RecordDao
import app.validation.StringSanitizer
import checks.Validator
import com.galberio.android.main.AbApplication
import config.SdkConfiguration2
import settings.LogLevel
import settings.ToggleState

/**
 * Implements () -> Unit so it can be passed as a plain function, and each invoke reruns the whole
 * sequence below.
 */
class InitializeTask(
    application: AbApplication,
    private val configuration: SdkConfiguration2,
) : () -> Unit {

    private val context: Context = application
    private val applicationKey = "YOUR_APPLICATION_KEY"

    override fun invoke() {
        if (configuration.logLevel != LogLevel.Unknown) {
            if (configuration.logLevel != LogLevel.Unknown) {
                Logger2.level = configuration.logLevel
            }
        }
        val appContext = context.applicationContext

        // Control characters are stripped before the length limit is applied, so they don't count
        // toward the 255 passed here (64 for the user id below).
        var appId: String? = StringSanitizer.truncateWithLog(
            "Initialize",
            "The application key argument value",
            StringSanitizer.stripControlChars(applicationKey),
            255
        )
        // An invalid key is logged and set to null, which skips the entire setup block below, so
        // invoke returns having created nothing.
        if (!Validator.isValid("Initialize", "The application key argument value", appId)) {
            Logger2.error("Execution of the [Initialize] method was canceled!", null)
            appId = null
        }

        // A null or empty id skips cleaning; an empty id is not nulled, so it still reaches
        // setUserId below.
        var userId = configuration.popStr

        val trackingState = configuration.trackingState

        if (userId != null && userId != "") {
            userId = StringSanitizer.truncateWithLog(
                "Initialize",
                "The user id argument value",
                StringSanitizer.stripControlChars(userId),
                64
            )
            // An id that fails validation becomes null, and no user id is then set on the location
            // provider.
            if (!Validator.isValid("Initialize", "The user id argument value", userId)) {
                userId = null
            }
        }

        // A new ServiceLocator and StateManager are built on every run with a valid key, even when
        // an existing SdkComponent is reused.
        if (appId != null) {
            // Создание зависимостей
            val serviceLocator = ServiceLocator(appContext)

            // Репозитории
            val appRepository = serviceLocator.storage.value as DeviceInfoSource
            // Each cast requires the lazy's value to implement RecordDao; if it doesn't, a
            // ClassCastException is thrown here.
            val deviceRepository = serviceLocator.deviceResources.value as RecordDao
            val eventRepository = serviceLocator.devToDevResources.value as RecordDao
            val settingsRepository = serviceLocator.sdkToolResources.value as RecordDao

            val dataManangement = DeviceInfoRepository(
                appRepository, deviceRepository, eventRepository, settingsRepository, appId
            )

            val projectRepository = serviceLocator.projectResources.value as RecordDao
            val userRepository = serviceLocator.userResources.value as RecordDao
            val usersStore = ProjectUserManager(appId, projectRepository, userRepository)

            val migrationManager = LegacyUserMigrator(appId, serviceLocator, appContext)
            val sdkDataSource = StateManager(
                dataManangement, usersStore, userId, migrationManager
            )

            // Фабрика репозиториев SDK
            val sdkComponent = SdkComponent.instance ?: SdkComponent(sdkDataSource, serviceLocator).also {
                // This runs only when no component exists yet. Otherwise the first run's component
                // is reused, and it keeps that run's StateManager and ServiceLocator rather than
                // the ones just built.
                SdkComponent.instance = it
            }

            // Основной функционал SDK
            val sdkController = SdkController(sdkComponent, appContext)

            // All callbacks are registered before the tracking and session calls below, so those
            // calls already run with the handlers in place.
            sdkController.lifecycleTracker.setOnUpdate(DelayedTask(sdkController, 1))
            sdkController.lifecycleTracker.setOnSent(BackgroundTask(sdkController, 1))
            sdkController.lifecycleTracker.setOnCancel(DelayedTask(sdkController, 2))
            sdkController.lifecycleTracker.setOnFailed(BackgroundTask(sdkController, 2))
            sdkController.eventDispatcher.setCallback(SessionTask(sdkController, 3))
            sdkController.userDataStore.setOnChanged(ConfigChangedHandler(sdkController))
            sdkController.timer.setCallback(SessionTask(sdkController, 1))
            sdkController.engagementTracker.setOnUpdate(DelayedTask(sdkController, 0))
            sdkController.engagementTracker.setOnCheater(TimerTask2(sdkController, 0))

            // Only a stored-off flag paired with a configured Enable turns tracking on and records
            // TrackingEvent2(true). An already-enabled flag or any other configured value leaves
            // it unchanged.
            if (!sdkController.configManager.isTrackingEnabled() && trackingState == ToggleState.Enable){
                sdkController.configManager.setTrackingEnabled(true)
                sdkController.eventDispatcher.trackEvent(TrackingEvent2(true))
            }

            // This is the reverse transition: the dispatcher, timer, scheduler, session store and
            // lifecycle tracker are cleared before the flag goes off. Both blocks can't fire in
            // one run, because trackingState can't equal Enable and Disable at once.
            if (sdkController.configManager.isTrackingEnabled() && trackingState == ToggleState.Disable){
                sdkController.eventDispatcher.clearEvents()
                sdkController.timer.flushEvents()
                sdkController.jobScheduler.clearLevels()
                sdkController.sessionDataStore.flushEvents()
                sdkController.lifecycleTracker.clearOutcomes()
                sdkController.configManager.setTrackingEnabled(false)
            }

            // This is applied whether or not tracking ends up enabled.
            userId?.let {
                sdkController.locationProvider.setUserId(it)
            }

            if (sdkController.configManager.isTrackingEnabled()){

                // This only logs and doesn't return, so a run on an already-running controller
                // still reaches the session check.
                if (sdkController.running){
                    Logger2.error("The SDK is already running!", null)
                }

                // An active session skips the whole start sequence and leaves running unchanged.
                if (sdkController.sessionManager.isActive){
                    Logger2.error("Activity cannot be launched before the SDK starts!", null)
                } else {

                    // Users are replayed in UserTimeComparator order. A user is skipped when it
                    // has no session id or no stored last event time.
                    val dataUsersList = sdkController.locationProvider.getUsers()
                    dataUsersList.sortedWith(UserTimeComparator()).forEach { model ->
                        val sessionId = model.sessionId
                        if (sessionId != null){
                            val sessionNum = sessionId.toLong()
                            val sessionStartTime = sdkController.sessionDataStore.getLastEventTime(model)
                            if (sessionStartTime != null){
                                val sessionStart = sessionStartTime.toLong()
                                sdkController.sendAggregatedEvent(sessionNum, model.level, sessionStart, model)
                            }
                        }
                    }

                    sdkController.startSession()
                    // Each key passed to isRestricted gates only its own step.
                    if (!Validator.isRestricted(null, "di")) {
                        val deviceReport = sdkController.configManager.getDeviceInfo()
                        sdkController.eventDispatcher.trackEvent(deviceReport)
                    }

                    if (!Validator.isRestricted(null, "rf") && !sdkController.configManager.isAnalyticsEnabled()){
                        sdkController.configManager.setOnReady(EncryptedSourceHandler(sdkController))
                    }

                    // These steps run after startSession in this fixed order: engagement, timer
                    // clear, load, sync, then defaults.
                    sdkController.sendUserEngagement(true)
                    sdkController.timer.clearEvents()
                    sdkController.userDataStore.load()
                    sdkController.userDataStore.sync()

                    // Defaults are created only after load and sync, and only if the location
                    // provider still reports no data.
                    if (!sdkController.locationProvider.hasData()){
                        sdkController.userDataStore.createDefaults()
                    }

                    // This is set last, so running becomes true only after every start step above
                    // completed without throwing.
                    sdkController.running = true
                }

            } else {
                // With tracking off, TrackingEvent2(false) goes to the timer rather than the event
                // dispatcher, and no session starts.
                sdkController.timer.trackEvent(TrackingEvent2(false))
                Logger2.info("SDK not active!\n\tTracking status is Disable!")
            }

            // Publishing runs whether tracking is on or off. The controller is assigned before the
            // fallback listener is attached to the application lifecycle.
            val activityTrackerHolder = SdkGlobals.lifecycleState
            val applicationProvider = serviceLocator.applicationProvider.value as LifecycleBinder
            activityTrackerHolder.controller = sdkController
            applicationProvider.attachLifecycle(activityTrackerHolder.fallbackListener)
            val receiverHolder = SdkGlobals.receiverHolder
            receiverHolder.sdkController = sdkController
            val newValueListener = CallbackWithLong(receiverHolder)
            sdkController.userDataStore.addListener(newValueListener)
            // Reading value here forces the PeopleTracker and ProjectStateHandler to be created if
            // nothing read them earlier.
            SdkGlobals.sessionStore.backend = sdkComponent.sdkController.value
            SdkGlobals.eventBus.projectStateHandler = sdkComponent.subscriptionRepository.value
            val marketingHelper = EventParams(sdkComponent, appContext)
            SdkGlobals.currencyState.eventParams = marketingHelper
        }

    }

}
