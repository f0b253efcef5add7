/*
 * Room table row holding a notification id. The id is the primary key and is supplied by the
 * caller, not generated.
 */
package app.notification.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "showed_notification_table")
data class ShowedNotificationIdEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Int
)
