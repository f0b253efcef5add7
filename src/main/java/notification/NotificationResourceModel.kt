/*
 * Refers to the parts of a notification by integer ids; icon, title and button are optional, and
 * the description is required.
 */
package notification

data class NotificationResourceModel(
        val id: Int,
        val destinationId: Int,
        val iconId: Int? = null,
        val titleId: Int? = null,
        val descriptionId: Int,
        val buttonTextId: Int? = null
)
