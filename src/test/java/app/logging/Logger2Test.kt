package app.logging

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import settings.LogLevel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Logger2Test {
    @Test
    fun messagesAboveTheSetLevelAreDropped() {
        fun logged() = ShadowLog.getLogs().filter { it.tag.contains("[DevToDev") }.map { it.msg }
        Logger2.level = LogLevel.Error
        Logger2.log("battery level %d%%", 42)
        Logger2.error("upload failed")
        assertEquals(listOf("upload failed"), logged())

        Logger2.level = LogLevel.Debug
        Logger2.log("battery level %d%%", 42)
        assertEquals(listOf("upload failed", "battery level 42%"), logged())
    }
}
