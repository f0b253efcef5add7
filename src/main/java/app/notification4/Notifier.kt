/*
 * Lets callers create the channel, show a model, and cancel notifications.
 */
package app.notification4

import notification.NotificationUiModel

interface Notifier {
    fun createChannel()
    fun show(notificationUiModel: NotificationUiModel)
    fun cancel()
}
