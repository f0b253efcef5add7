/*
 * Implements BoostNotifier by turning notification resources into UI models filled with live boost
 * and battery numbers. Each model is handed to the notifier, and a push event is reported for it.
 * Every notification shown here follows the same order, build then show then report, so an event
 * is recorded only if show returns without throwing.
 */
package app.notify

import app.analytics.buildNotificationItem
import app.analytics2.EventTracker
import app.battery3.BatteryInfo
import boostrepo.BoostRepository
import app.notification.resource.ItemRepository
import app.notification4.Notifier
import app.notification6.NotificationHelper.reportPushEvent

class NotificationController(
    val notificationResourceProvider: ItemRepository,
    val periodicNotificationManager: Notifier,
    val boostRepo: BoostRepository,
    val batteryRepo: BatteryInfo,
    val analyticRepo: EventTracker
) : BoostNotifier {

    override fun showAll() {
        notificationResourceProvider.getItems().forEach {
            val uiModel = it.buildNotificationItem(boostRepo, batteryRepo)
            periodicNotificationManager.show(uiModel)
            uiModel.reportPushEvent(analyticRepo)
        }
    }

    override fun cancelAll() {
        periodicNotificationManager.cancel()
    }

    override fun showNotification(notificationId: Int) {
        // An unknown id gives null from getItem, and then nothing is shown or reported.
        notificationResourceProvider.getItem(notificationId)?.let {
            val uiModel = it.buildNotificationItem(boostRepo, batteryRepo)
            periodicNotificationManager.show(uiModel)
            uiModel.reportPushEvent(analyticRepo)
        }
    }
}
