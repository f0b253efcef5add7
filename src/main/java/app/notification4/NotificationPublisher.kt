/*
 * Turns a NotificationUiModel into a posted system notification on one high-importance channel.
 * show first makes sure the channel exists on Android O and later. It then reads a config flag
 * that chooses between a custom RemoteViews layout and the standard native template. Title,
 * description and button text come from string resources, with optional data highlighted in red,
 * and are written into whichever form is active. The destination id picks a feature whose pending
 * intent is used both as the tap target and as the button action.
 */
package app.notification4

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.feature.FeatureType
import app.notification3.NotificationHelper
import app.support.HighlightSpans
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.notification.receiver.NotificationCanceledReceiver
import config.ConfigReader
import notification.NotificationUiModel

class NotificationPublisher(
    private val context: Context,
    private val configRepo: ConfigReader,
) : Notifier {
    companion object {
        const val PERIODIC_NOTIFICATION_CHANNEL = "channelService"
        /**
         * Added to the model id when posting, so a model id of 5 is posted as 67990.
         */
        private const val OFFSET = 67985
    }

    /**
     * Registers the channel under the title_ramManger string; any exception during creation is
     * swallowed, so show still goes on to post.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun createChannel() {
        runCatching {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                PERIODIC_NOTIFICATION_CHANNEL,
                context.getString(R.string.title_ramManger),
                importance,
            )

            getNotificationManager()?.createNotificationChannel(notificationChannel)
        }
    }

    override fun show(notificationUiModel: NotificationUiModel) {
        // Channels exist only on O and later; show calls this every time, and creating a channel
        // with an existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        val isNativePushStyle = configRepo.isNativePushStyle()

        // In native style no layout is built, so every remoteViews?. call below is skipped and
        // only the builder setters carry the content.
        val remoteViews = if (isNativePushStyle.not()) {
            RemoteViews(context.packageName, R.layout.periodic_notification_layout)
        } else {
            null
        }

        if (notificationUiModel.iconId == null) {
            remoteViews?.setViewVisibility(androidx.media.R.id.icon, View.GONE)
        } else {
            remoteViews?.setImageViewResource(androidx.media.R.id.icon, notificationUiModel.iconId)
            remoteViews?.setViewVisibility(androidx.media.R.id.icon, View.VISIBLE)
        }

        val titleId = notificationUiModel.titleId
        // Gives the plain title for the native template: null when there is no title resource,
        // otherwise the resolved string, with titleData formatted in when present.
        val title = when {
            titleId == null -> {
                remoteViews?.setViewVisibility(
                    androidx.media.R.id.title,
                    View.GONE
                )
                null
            }

            notificationUiModel.titleData != null -> {
                // titleData fills the resource's format argument and is then coloured red54, so
                // with data "200 MB" only that word is highlighted in the layout.
                val titleText = context.resources.getString(titleId, notificationUiModel.titleData)

                val titleSpannable = HighlightSpans.highlightWord(
                    color = ContextCompat.getColor(context, R.color.red54),
                    text = titleText,
                    word = notificationUiModel.titleData
                )

                remoteViews?.setTextViewText(androidx.media.R.id.title, titleSpannable)
                remoteViews?.setViewVisibility(androidx.media.R.id.title, View.VISIBLE)

                // toString drops the spans, so the native template shows the title without the
                // highlight.
                titleSpannable.toString()
            }

            else -> {
                val titleText = context.getString(titleId)
                remoteViews?.setTextViewText(androidx.media.R.id.title, titleText)
                remoteViews?.setViewVisibility(androidx.media.R.id.title, View.VISIBLE)

                titleText
            }
        }

        // The description resource is required; with no descriptionData the raw string is used.
        // Unlike the title, the description view's visibility is never changed.
        val descriptionSpannable = notificationUiModel.descriptionData?.let {
            val descriptionText =
                context.resources.getString(notificationUiModel.descriptionId, it)

            val descriptionSpannable = HighlightSpans.highlightWord(
                color = ContextCompat.getColor(context, R.color.red54),
                text = descriptionText,
                word = it
            )
            remoteViews?.setTextViewText(R.id.description, descriptionSpannable)
            descriptionSpannable.toString()
        } ?: run {
            val descriptionText = context.getString(notificationUiModel.descriptionId)
            remoteViews?.setTextViewText(R.id.description, descriptionText)
            descriptionText
        }

        val buttonTextId = notificationUiModel.buttonTextId
        // A null button resource hides the button view, and in native style no action is added.
        val buttonText = when {
            buttonTextId == null -> {
                remoteViews?.setViewVisibility(R.id.buttonText, View.GONE)
                null
            }

            else -> {
                val buttonText = context.getString(buttonTextId)
                remoteViews?.setViewVisibility(R.id.buttonText, View.VISIBLE)
                remoteViews?.setTextViewText(R.id.buttonText, buttonText)
                buttonText
            }
        }


        // Only these three destinations map to a feature; any other id leaves pendingIntent null,
        // so tapping the notification opens nothing.
        val featureType = when (notificationUiModel.destinationId) {
            R.id.batteryFragment -> {
                FeatureType.BATTERY
            }

            R.id.boostingFragment -> {
                FeatureType.BOOST
            }

            R.id.junkFragment -> {
                FeatureType.JUNK
            }

            else -> null
        }
        val pendingIntent = featureType?.let {
            NotificationHelper.createPendingIntent(
                context = context,
                featureType = featureType,
                isWarning = true,
                notificationId = notificationUiModel.id
            )
        }

        // setOnlyAlertOnce keeps reposts to the same id quiet, and the delete intent fires when
        // the user dismisses the notification.
        val builder = NotificationCompat
            .Builder(context, PERIODIC_NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification_app)
            .setDefaults(Notification.DEFAULT_ALL)
            .setDeleteIntent(NotificationCanceledReceiver.PendingIntentFactory.createCancelIntent(context))
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .apply {
                if (isNativePushStyle) {
                    title?.let(this::setContentTitle)
                    buttonText?.let {
                        addAction(0, buttonText, pendingIntent)
                    }
                    setContentText(descriptionSpannable)
                    setSmallIcon(notificationUiModel.iconId ?: R.drawable.ic_notification_app)
                } else {
                    // In the custom layout, title, description, icon and button live only in
                    // remoteViews, and no content title or text is set on the builder.
                    setCustomContentView(remoteViews)
                }
            }

        runCatching {
            // Reposting with the same model id replaces the earlier notification; posting failures
            // are swallowed.
            getNotificationManager()?.notify(notificationUiModel.id + OFFSET, builder.build())
        }
    }

    override fun cancel() {
        runCatching {
            // cancelAll removes every notification this app has posted, not only the ones posted
            // by show.
            getNotificationManager()?.cancelAll()
        }
    }

    private fun getNotificationManager(): NotificationManager? {
        // The as? cast yields null when the service is unavailable, which turns notify and
        // cancelAll into no-ops.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }
}
