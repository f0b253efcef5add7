package com.galberio.android.main.db

import android.app.Application
import androidx.room.Room
import app.notification.db.ShowedNotificationIdEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoosterDbTest {
    @Test
    fun shownNotificationIdsAreStoredOnceAndCleared() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BoosterDb::class.java).build()
        val dao = db.notificationDao()

        val (stored, cleared) = runBlocking {
            dao.insert(ShowedNotificationIdEntity(3))
            dao.insert(ShowedNotificationIdEntity(3))
            dao.insert(ShowedNotificationIdEntity(5))
            val stored = dao.getAll().map { it.id }.sorted()
            dao.deleteAll()
            stored to dao.getAll()
        }
        db.close()

        assertEquals(listOf(3, 5), stored)
        assertEquals(emptyList<ShowedNotificationIdEntity>(), cleared)
    }
}
