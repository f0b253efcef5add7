/*
 * Room database at schema version 1 with one entity table, reached only through the notification
 * DAO that Room generates.
 */
package com.galberio.android.main.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.notification.db.ShowedNotificationIdEntity
import notification.db.NotificationDao

@Database(entities = [ShowedNotificationIdEntity::class], version = 1)
abstract class BoosterDb : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
