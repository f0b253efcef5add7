package com.galberio.android.main

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.notification.db.ShowedNotificationIdEntity
import app.ui.TestNotificationScheduler
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.BackgroundWorkTest.Companion.awaitPush
import com.galberio.android.main.activity.MainActivity
import com.galberio.android.main.component.reciver.main.MainReceiver
import com.galberio.android.main.config.ConfigManager
import com.galberio.android.notification.receiver.NotificationAlarmReceiver
import com.onesignal.l1_2
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Pushes by alarm (the ALLOW flow that remote config's push_flow 1 selects): the main receiver sets the alarm, the
 * alarm receiver shows one push and sets the next, a tap opens the push's tool, a dismissal clears it, a time change
 * sets the alarm again; the debug pushes and the sync test push show.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication() as AbApplication
    private val graph = l1_2.i(app) as AppComponent
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val showTimes = ConfigManager.notificationShowTimes

    /** Remote config's activated values with push_flow 1 (pushes by alarm), as a fetch would leave them. */
    @Before
    fun alarmFlow() = activate(JSONObject().put("push_flow", 1))

    @After
    fun reset() {
        activate(null)
        ConfigManager.notificationShowTimes = showTimes
    }

    private fun activate(values: JSONObject?) {
        za.d.c().b(ad.i_2::class.java).c().g.c.a(values?.let { bd.b_2(it) })
        ConfigManager.updateParamsByFirebase()
    }

    private fun wakeMainReceiver() {
        app.sendBroadcast(Intent(app, MainReceiver::class.java))
        ShadowLooper.idleMainLooper()
    }

    private fun alarm() = alarms.scheduledAlarms.single().also {
        assertEquals(NotificationAlarmReceiver::class.java.name, shadowOf(it.operation).savedIntent.component!!.className)
    }

    @Test
    fun theAlarmShowsThePushNotShownYetWhoseTapOpensItsToolAndSetsTheNextAlarm() {
        val shown = graph.cacheDao.get()
        runBlocking { (1..46).filter { it != 35 }.forEach { shown.insert(ShowedNotificationIdEntity(it)) } }
        wakeMainReceiver()
        alarm().operation!!.send()

        val push = awaitPush(app)
        assertEquals(67985 + 35, push.id)
        assertEquals(46, runBlocking { shown.getAll() }.size)
        alarm()

        val tap = shadowOf(push.notification.contentIntent).savedIntents.last()
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.batteryFragment, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun inTheScreenOnFlowTheMainReceiverCancelsTheAlarm() {
        wakeMainReceiver()
        alarm()

        activate(JSONObject().put("push_flow", 0))
        wakeMainReceiver()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun eachPushIsShownOnceUntilAllHaveBeenShown() {
        val pushes = graph.sourceRepo.get()
        val ids = runBlocking { List(46) { pushes.getRandomNotificationResource().id } }
        assertEquals(46, ids.toSet().size)

        runBlocking { pushes.getRandomNotificationResource() }
        assertEquals(1, runBlocking { graph.cacheDao.get().getAll() }.size)
    }

    @Test
    fun dismissingAPushClearsItAndKeepsTheNextAlarm() {
        wakeMainReceiver()
        alarm().operation!!.send()
        awaitPush(app).notification.deleteIntent.send()
        ShadowLooper.idleMainLooper()

        assertTrue(notifications.activeNotifications.none { it.notification.channelId == "channelService" })
        alarm()
    }

    @Test
    fun aTimeChangeSetsTheAlarmForTheNextConfiguredTime() {
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        ShadowLooper.idleMainLooper()
        val slots = ConfigManager.notificationShowTimes.split(";").map { today(it) }
        val next = slots.firstOrNull { it.after(Calendar.getInstance()) } ?: slots.first().apply { add(Calendar.DATE, 1) }
        assertEquals(next.timeInMillis, alarm().triggerAtTime)

        // With every time of the day past, the first one tomorrow.
        ConfigManager.notificationShowTimes = "0:00"
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        ShadowLooper.idleMainLooper()
        assertEquals(today("0:00").apply { add(Calendar.DATE, 1) }.timeInMillis, alarm().triggerAtTime)
    }

    private fun today(time: String) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, time.substringBefore(":").toInt())
        set(Calendar.MINUTE, time.substringAfter(":").toInt())
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun aDebugMenuPushShowsThatPush() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.notification_5)

        assertEquals(67985 + 5, notifications.activeNotifications.single { it.notification.channelId == "channelService" }.id)
    }

    @Test
    fun theSyncTestPushShowsWhenItsPeriodIsDue() {
        TestNotificationScheduler(app).invoke(60_000L)
        // A minute on: the period is due.
        app.pref.edit().putLong("time_test_notif", System.currentTimeMillis() - 1).apply()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertEquals("channelSync", notifications.getNotification(10213).channelId)
    }
}
