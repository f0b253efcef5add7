package app.notification.resource

import java.util.ArrayList
import notification.NotificationResourceModel

/**
 * Notification resources: a suspending refresh plus indexed access to cached items.
 */
interface ItemRepository {
    suspend fun refreshItems(): NotificationResourceModel
    fun getItems(): ArrayList<NotificationResourceModel>
    fun getItem(position: Int): NotificationResourceModel
}
