/*
 * Re-arms the notification schedule when the system clock or time zone changes, but only under the
 * ALLOW flow.
 */
package com.galberio.android.main.component.reciver.time_change

import android.content.Context
import android.content.Intent
import config.FlowType
import app.config2.NotificationFlowTypeUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.notification.NotificationScheduler
import app.receiver.TimeChangeBaseReceiver

@AndroidEntryPoint
class TimeChangeReceiver : TimeChangeBaseReceiver() {
    @Inject
    lateinit var notificationFlowTypeUseCase: NotificationFlowTypeUseCase
    @Inject
    lateinit var notificationAlarmManager: NotificationScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent gives a null action, which matches no branch, so nothing happens.
        when(intent?.action) {
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED -> {
                when(notificationFlowTypeUseCase.flowType()) {
                    // NONE leaves the alarms as they are and does not cancel them.
                    FlowType.NONE -> Unit
                    FlowType.ALLOW -> notificationAlarmManager.schedule()
                }

            }
        }
    }
}
