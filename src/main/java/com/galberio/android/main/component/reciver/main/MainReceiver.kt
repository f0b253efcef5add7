/*
 * Reacts to a broadcast by matching the notification alarm to the configured flow type, then
 * stopping or starting MainService. NONE cancels the schedule and marks the service intent with
 * the delayed-release extra, while ALLOW reschedules it. Both branches share one intent, so the
 * extra only takes effect when the service is started rather than stopped.
 */
package com.galberio.android.main.component.reciver.main

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.galberio.android.main.component.service.MainService
import config.FlowType
import app.config2.NotificationFlowTypeUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.logging.Logger2
import notification.manager.NotificationManager2
import app.notification.NotificationScheduler
import app.notify2.MainReceiverBase

@AndroidEntryPoint
class MainReceiver : MainReceiverBase() {
    @Inject
    lateinit var notificationFlowTypeUseCase: NotificationFlowTypeUseCase
    @Inject
    lateinit var notificationAlarmManager: NotificationScheduler
    @Inject
    lateinit var notificationManager: NotificationManager2


    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        Logger2.log("Actualizing all services...")
        // Any exception from the flow lookup, the scheduling or the service call is caught and
        // dropped, so a failure ends this broadcast quietly.
        runCatching {
            val startServiceIntent = Intent(context, MainService::class.java)
            when(notificationFlowTypeUseCase.flowType()) {
                FlowType.NONE -> {
                    notificationAlarmManager.cancel()
                    // Only the NONE flow asks MainService for its one delayed extra release()
                    // call.
                    startServiceIntent.putExtra(MainService.START_HANDLER_EXTRA_KEY, true)
                }
                FlowType.ALLOW -> {
                    notificationAlarmManager.schedule()
                }
            }
            // While the notification manager reports itself active, the service is stopped;
            // otherwise it is started as a foreground service, which then has to call
            // startForeground quickly.
            if (notificationManager.isActive()) {
                context.stopService(startServiceIntent)
            } else {
                ContextCompat.startForegroundService(context, startServiceIntent)
            }
        }
    }
}
