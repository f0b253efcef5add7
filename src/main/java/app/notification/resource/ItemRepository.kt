package app.notification.resource

import java.util.ArrayList
import notification.NotificationResourceModel

/**
 * Notification resources: a suspending random pick plus access by id to cached items.
 */
interface ItemRepository {
    suspend fun getRandomNotificationResource(): NotificationResourceModel
    fun getItems(): ArrayList<NotificationResourceModel>
    fun getItem(id: Int): NotificationResourceModel?
}
