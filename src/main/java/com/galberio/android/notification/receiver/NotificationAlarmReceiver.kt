/*
 * Handles an alarm broadcast by showing a notification and then asking the scheduler to set the
 * next alarm, so each delivery re-arms the cycle. The base receiver's onReceive runs first, before
 * either injected field is touched.
 */
package com.galberio.android.notification.receiver

import android.content.Context
import android.content.Intent
import app.notification.NotificationScheduler
import javax.inject.Inject
import app.logging.Logger2
import notification.manager.NotificationManager2
import receivers.BaseAlarmReceiver

class NotificationAlarmReceiver : BaseAlarmReceiver() {
    @Inject lateinit var notificationManager: NotificationManager2
    @Inject lateinit var notificationAlarmManager: NotificationScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        Logger2.instance.log("time to show notification with Alarm")
        notificationManager.showNotification()
        // Runs after showing, so if showNotification throws, no next alarm is scheduled.
        notificationAlarmManager.schedule()
    }
}
