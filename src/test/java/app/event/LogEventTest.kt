package app.event

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogEventTest {
    @Test
    fun customEventIsStoredAsCeJsonWithItsParameters() {
        val json = JSONObject(LogEvent(3, 1700L, "boost_done", mutableMapOf("freed_mb" to 120L)).toJson())
        assertEquals("ce", json.getString("code"))
        assertEquals(3, json.getInt("level"))
        assertEquals(1700L, json.getLong("sessionId"))
        assertEquals("boost_done", json.getString("name"))
        assertEquals(120L, json.getJSONObject("parameters").getLong("freed_mb"))
        assertFalse(JSONObject(LogEvent(3, 1700L, "boost_done", mutableMapOf()).toJson()).has("parameters"))
    }
}
