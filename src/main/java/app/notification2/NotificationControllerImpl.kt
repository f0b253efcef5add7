package app.notification2

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class NotificationControllerImpl(private val context: Context) : NotificationController {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun isMainNotificationHidden(): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val channel = manager.getNotificationChannel(CHANNEL_ID)
        return channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE
    }

    override fun createChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val name = context.applicationInfo.loadLabel(context.packageManager)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
    }

    override fun buildNotification(temperature: Float): Notification {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(String.format("%.1f °C", temperature))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        return builder.build()
    }

    @SuppressLint("MissingPermission")
    override fun showNotification(temperature: Float) {
        if (isMainNotificationHidden()) return
        manager.notify(NOTIFICATION_ID, buildNotification(temperature))
    }

    override fun cancelNotification() {
        manager.cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val CHANNEL_ID = "channelMain"
        /** Same id as MainService's foreground notification, so a show updates it in place. */
        const val NOTIFICATION_ID = 45067
    }
}
