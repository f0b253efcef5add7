/*
 * Room DAO for showed_notification_table, with three suspending calls. insert replaces a row on
 * conflict, getAll reads every row inside a transaction, and deleteAll empties the table.
 */
package notification.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.notification.db.ShowedNotificationIdEntity

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: ShowedNotificationIdEntity)

    @Transaction
    @Query("SELECT * FROM showed_notification_table")
    suspend fun getAll(): List<ShowedNotificationIdEntity>

    @Query("DELETE FROM showed_notification_table")
    suspend fun deleteAll()
}
