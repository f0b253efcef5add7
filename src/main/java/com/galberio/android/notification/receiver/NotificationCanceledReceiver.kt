/*
 * Reacts to a cancel broadcast by asking the notification manager to schedule the next
 * notification. It also builds the PendingIntent that sends that broadcast, and that PendingIntent
 * targets this receiver class explicitly.
 */
package com.galberio.android.notification.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import javax.inject.Inject
import notification.manager.NotificationManager2
import receivers.BaseCanceledReceiver

class NotificationCanceledReceiver : BaseCanceledReceiver() {

    @Inject
    lateinit var notificationManager: NotificationManager2

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        notificationManager.scheduleNext()
    }

    object PendingIntentFactory {
        fun createCancelIntent(context: Context): PendingIntent {
            // The request code is fixed, so FLAG_CANCEL_CURRENT makes each call replace any
            // earlier matching PendingIntent. FLAG_IMMUTABLE is added only on API 23 and later,
            // where it exists.
            return PendingIntent.getBroadcast(context, 37820,
                Intent(context, NotificationCanceledReceiver::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            )
        }
    }
}
