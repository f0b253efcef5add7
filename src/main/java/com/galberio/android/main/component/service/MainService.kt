/*
 * Runs as a sticky foreground service that shows the notification from NotificationManager2 and
 * starts BatteryService. Each start first calls release() and clears pending callbacks. Only when
 * the NONE-flow extra is set does it post one more release() on the main looper after the delay.
 * onDestroy clears the same handler, so that posted call is dropped along with the service.
 */
package com.galberio.android.main.component.service

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import base.BaseService
import com.galberio.android.battery.service.BatteryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import notification.manager.NotificationManager2
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MainService : BaseService() {

    /**
     * Delay before the one extra release() call: 7 minutes, which is 420,000 ms.
     */
    private val restartDelayMillis = TimeUnit.MINUTES.toMillis(7)
    @Inject
    lateinit var notificationManager: NotificationManager2

    // Handler
    private val handler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed release() so it cannot run after teardown.
        handler.removeCallbacksAndMessages(null)
        notificationManager.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        runCatching {
            notificationManager.release()
            // Clearing callbacks on every start means a second start within 7 minutes resets the
            // delay instead of stacking extra release() calls.
            handler.removeCallbacksAndMessages(null)
            if (intent?.getBooleanExtra(START_HANDLER_EXTRA_KEY, false) == true) {
                handler.postDelayed({
                    notificationManager.release()
                }, restartDelayMillis)
            }

            // From API 30 the three-argument startForeground, which declares service types, is
            // used; older devices use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(
                    NOTIFICATION_ID_FOREGROUND,
                    notificationManager.createNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                startForeground(
                    NOTIFICATION_ID_FOREGROUND,
                    notificationManager.createNotification()
                )
            }

            val intentToStartBatteryService = Intent(this, BatteryService::class.java)
            startService(intentToStartBatteryService)
        }
        // START_STICKY asks the system to recreate the service after it is killed, and it is
        // returned even if the block above threw.
        return START_STICKY
    }

    companion object {
        const val START_HANDLER_EXTRA_KEY = "need_to_start_handler_key"
        private const val NOTIFICATION_ID_FOREGROUND = 45067
    }
}
