/*
 * Repeats the resource model's ids without defaults and adds optional title and description data
 * strings.
 */
package notification

data class NotificationUiModel(
        val id: Int,
        val destinationId: Int,
        val iconId: Int?,
        val titleId: Int?,
        val descriptionId: Int,
        val buttonTextId: Int?,
        val titleData: String?,
        val descriptionData: String?
)
