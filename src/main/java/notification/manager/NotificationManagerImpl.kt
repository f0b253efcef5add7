/*
 * Drives two notification flows chosen by the configured flow type: a persistent main notification
 * showing battery temperature, and a periodic push notification built from a random item. Flow
 * type 1 hooks screen-state events so each event re-registers the receiver, refreshes the main
 * notification and decides from the configured show times whether a periodic notification is due,
 * using a stored last-shown time. init() must run first to create channels, set the screen
 * listener and install the scheduler's enabledProvider; showNotification() builds content on an IO
 * coroutine and posts it on the main thread.
 */
package notification.manager

import android.app.Notification
import android.os.Build
import app.analytics.buildNotificationItem
import app.analytics3.AnalyticsEvents
import app.analytics2.EventTracker
import app.battery3.BatteryInfo
import config.ConfigReader
import app.notification.resource.ItemRepository
import app.notification2.NotificationController
import app.notification4.Notifier
import app.notification6.NotificationHelper.reportPushEvent
import app.schedule.AlarmScheduler
import app.schedule.AlarmSchedulerContract
import app.screen.ScreenStateMonitor
import boostrepo.BoostRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.NotificationUiModel
import java.util.Date

internal class NotificationManagerImpl(
    private val screenReceiverManager: ScreenStateMonitor,
    private val notificationResourceProvider: ItemRepository,
    private val mainNotificationManager: NotificationController,
    private val periodicNotificationManager: Notifier,
    scheduler: AlarmScheduler,
    private val configRepo: ConfigReader,
    private val analyticRepo: EventTracker,
    private val boostRepo: BoostRepository,
    private val batteryRepo: BatteryInfo
) : NotificationManager2 {

    /**
     * Held as the contract type, but every use here casts it back to AlarmScheduler to reach its
     * handler, enabledProvider and repositories.
     */
    private val scheduler: AlarmSchedulerContract = scheduler

    @Synchronized
    override fun release() {
        // Release
        screenReceiverManager.unregister()

        // Start receiver
        screenReceiverManager.register()
        screenReceiverManager.setListener { release() }

        // Check events
        checkPeriodic()
    }

    override fun isActive(): Boolean {
        return mainNotificationManager.isMainNotificationHidden()
    }

    override fun createNotification(): Notification {
        return mainNotificationManager.buildNotification(batteryRepo.getTemperature())
    }

    /**
     * Removes every pending callback on the scheduler's handler and drops the enabledProvider gate
     * installed by init().
     */
    override fun cancelScheduled() {
        val alarmScheduler = scheduler as AlarmScheduler
        alarmScheduler.handler.removeCallbacksAndMessages(null)
        alarmScheduler.enabledProvider = null
    }

    override fun scheduleNext() {
        periodicNotificationManager.cancel()
    }

    /**
     * Each call starts a fresh coroutine; the resource is fetched off the main thread, while
     * showing it and reporting the push event happen on Main.
     */
    override fun showNotification() {
        // Launch coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Build notification
            val notificationResource = getNotificationResource()

            // Post on main thread
            withContext(Dispatchers.Main) { // Post notification
                periodicNotificationManager.show(notificationResource)
                                                                                    // Log as type push
                notificationResource.reportPushEvent(analyticRepo)
            }
        }
    }

    private suspend fun getNotificationResource(): NotificationUiModel {
        // Get items

        val resource = notificationResourceProvider.getRandomNotificationResource()
        return resource.buildNotificationItem(
            boostRepo,
            batteryRepo
        )
    }

    private fun checkPeriodic() {
        // Nothing is refreshed or scheduled while the screen is off.
        if (!screenReceiverManager.isScreenOn()) {
            return
        }

        mainNotificationManager.showNotification(
            batteryRepo.getTemperature()
        )

        var show = true

        // Check type: only the first flow type shows by schedule
        if (configRepo.getNotificationFlowType() - 1 == 0) {
            // Only flow type 1 reaches this block, because the config value minus one must be 0.
            val alarmScheduler = scheduler as AlarmScheduler

            // Get last time
            val lastTime = alarmScheduler.notificationRepo.getNotificationPeriodicLastShown()

            // Get config value and set next times
            val ssTimes = linkedSetOf<String>()
            // The config string is split on ";", and the linked set drops repeated entries while
            // keeping their order before parseTimes turns them into dates that are then scheduled.
            val times = alarmScheduler.configRepo.getNotificationShowTimes().split(";")
            ssTimes.addAll(times)
            val set = AlarmScheduler.parseTimes(ssTimes)
            alarmScheduler.schedule(set)

            // Check to see if we should send the notification
            if (lastTime != 0L) {
                // Check times
                val lastDate = Date(lastTime)
                val nowDate = Date(System.currentTimeMillis())

                // See if a show date exists between the two
                show = set.any { scheduleTime -> scheduleTime > lastDate && scheduleTime <= nowDate }

                // Update
                if (show) {
                    // For example, last shown 08:00, a parsed time of 12:00 and now 13:00: 12:00
                    // lies in (08:00, 13:00], so show is true and the stored time moves to now,
                    // which stops the same slot firing again.
                    alarmScheduler.notificationRepo.setNotificationPeriodicLastShown(System.currentTimeMillis())
                }

            } else {
                // First launch, So set last time for next starting point
                show = false
                // With no stored time yet nothing is shown; saving now makes the next check count
                // only slots after this moment.
                alarmScheduler.notificationRepo.setNotificationPeriodicLastShown(System.currentTimeMillis())
            }

            // Show now
            if (show) {
                showNotification()
            }
        }
    }

    /**
     * Channels are created only on Android O and later, where the main notification's hidden state
     * is also logged and stored as an "on"/"off" user property.
     */
    override fun init() {
        // Check version
        Build.VERSION.SDK_INT.let { currentVersion ->
            if (currentVersion >= Build.VERSION_CODES.O) {
                mainNotificationManager.createChannel()

                val pushStatus = if (mainNotificationManager.isMainNotificationHidden()) {
                    analyticRepo.logEvent(AnalyticsEvents.notificationGuardDisabled)
                    "off"
                } else "on"

                analyticRepo.setUserProperty(pushStatus, "push_main_status")
            }
        }

        // Check type
        when (configRepo.getNotificationFlowType() - 1) {
            // Flow type 1: screen events drive release(), any existing main and periodic
            // notifications are cancelled, and the scheduler is given a gate.
            0 -> {
                //  Add listener
                screenReceiverManager.setListener { release() }

                // Check version
                Build.VERSION.SDK_INT.let {
                    if (it >= Build.VERSION_CODES.O) {
                        periodicNotificationManager.createChannel()
                    }
                }

                // Cancel notification
                mainNotificationManager.cancelNotification()

                // Cancel notification
                periodicNotificationManager.cancel()

                // Initialize scheduler
                (scheduler as AlarmScheduler).enabledProvider = {
                    screenReceiverManager.isScreenOn() && run {
                        // The gate has a side effect: when the screen is on it shows the periodic
                        // notification and returns true; when off it returns false without showing
                        // anything.
                        showNotification()
                        true
                    }
                }
            }

            // Flow type 2 only creates the periodic channel; any other flow type leaves this step
            // with nothing to do.
            1 -> {
                Build.VERSION.SDK_INT.let {
                    if (it >= Build.VERSION_CODES.O) {
                        periodicNotificationManager.createChannel()
                    }
                }
            }
        }
    }
}
