package app.storage3

import analytics.storage.model.EventRecord
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schema.ColumnDefinition
import schema.LongType
import schema.SchemaHelper
import schema.StringType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DbTableStoreTest {
    @Test
    fun storedEventRowIsReadBackAsEventRecord() {
        val db = SqlRecordStore(SchemaHelper(RuntimeEnvironment.getApplication()))
        DbTableStore("events", db).insertEvent(EventRecord(-1L, "ce", "{\"code\":\"ce\"}", 7L))

        val columns = listOf(ColumnDefinition("_id", LongType), ColumnDefinition("userId", LongType),
            ColumnDefinition("code", StringType), ColumnDefinition("eventJson", StringType))
        val rows = DbTableStore("events", db).queryRows(columns).map { it as EventRecord }

        assertEquals(listOf(Triple(7L, "ce", "{\"code\":\"ce\"}")), rows.map { Triple(it.userId, it.code, it.eventJson) })
        assertEquals(1L, rows[0].idKey)
    }
}
