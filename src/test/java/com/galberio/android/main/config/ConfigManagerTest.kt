package com.galberio.android.main.config

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigManagerTest {
    @Test
    fun audienceGivenBeforeTheFetchEndsIsCheckedWhenItEnds() {
        // ConfigManager is a process-wide object; start it as a fresh process would have it.
        ConfigManager::class.java.getDeclaredField("initedByFirebase").apply { isAccessible = true }.setBoolean(ConfigManager, false)
        ConfigManager.splitChecked = false
        ConfigManager.init()
        ConfigManager.overrideParamsForSplit("audience_a")
        assertFalse(ConfigManager.splitChecked)
        // With no backend the fetch fails; its completion still runs on the main looper.
        val deadline = System.currentTimeMillis() + 5000
        while (!ConfigManager.splitChecked && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ConfigManager.splitChecked)
    }
}
