package com.galberio.android.main

import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di2.AppComponent
import app.prefs.SharedPreferenceStore
import com.galberio.android.battery.service.BatteryService
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.component.reciver.main.MainReceiver
import com.galberio.android.main.component.service.MainService
import com.galberio.android.main.config.ConfigManager
import com.onesignal.l1_2
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testutil.TestWorkManager

/**
 * The background jobs from the running app: with consent given on an earlier run, the splash starts the scheduler,
 * which enqueues the periodic work (WorkManager runs it on the calling thread here) and arms the screen-on check of
 * the default flow (NONE).
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication() as AbApplication
    private val showTimes = ConfigManager.notificationShowTimes

    @Before
    fun startFromTheSplash() {
        // Remote config's push_flow 0 (the screen-on flow, NONE), which a finished fetch without values also gives.
        ConfigManager.notificationFlow = 0
        TestWorkManager.install(app, app.workerFactory)
        SharedPreferenceStore(app).put("agreement_success_key", true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
    }

    @After
    fun reset() {
        WorkManagerImpl.setDelegate(null)
        ConfigManager.notificationFlow = 1
        ConfigManager.notificationShowTimes = showTimes
    }

    @Test
    fun theSplashEnqueuesThePeriodicWorkWhoseRunStartsTheMainServiceWithItsNotification() {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("telbeVioWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // It has run once: the next run is a period away.
        assertTrue(work.nextScheduleTimeMillis - System.currentTimeMillis() > TimeUnit.MINUTES.toMillis(10))

        // Woken by the scheduler and by the run.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
            .last { it.component!!.className == MainService::class.java.name }
        val service = Robolectric.buildService(MainService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("channelMain", shadowOf(service).lastForegroundNotification.channelId)
        assertEquals(BatteryService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aScreenOnCheckShowsAPushWhenAConfiguredTimePassedSinceTheLastOne() {
        val times = (l1_2.i(app) as AppComponent).statsProvider.get()
        ConfigManager.notificationShowTimes = "0:00"
        times.setNotificationPeriodicLastShown(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        val push = awaitPush(app)

        assertEquals("channelService", push.notification.channelId)
        assertTrue(times.getNotificationPeriodicLastShown() > System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1))
    }

    @Test
    fun withNotificationsOffTheMainReceiverStopsTheMainService() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        app.sendBroadcast(Intent(app, MainReceiver::class.java))
        ShadowLooper.idleMainLooper()

        assertEquals(MainService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    companion object {
        /** The push is built on the IO dispatcher and posted on the main thread. */
        fun awaitPush(app: AbApplication) = (1..100).firstNotNullOf {
            ShadowLooper.idleMainLooper()
            val manager = app.getSystemService(NotificationManager::class.java)
            shadowOf(manager).activeNotifications.firstOrNull { it.notification.channelId == "channelService" }
                ?: null.also { Thread.sleep(50) }
        }
    }
}
