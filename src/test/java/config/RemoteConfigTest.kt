package config

import app.di2.AppComponent
import com.galberio.android.main.AbApplication
import com.galberio.android.main.config.ConfigManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Remote config as the app reads it (ConfigReader from the app's graph over ConfigManager and the Remote Config stand-in). */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val defaultTimes = "8:00;11:00;14:00;17:00;20:00;22:00"
    private val remoteConfig = za.d.c().b(ad.i_2::class.java).c()

    @After
    fun tearDown() {
        // Back to the app's own values for later tests: the schedule given again, the split emptied, then no values held.
        remoteConfig.d.a(bd.b_2(JSONObject(mapOf("push_timer" to defaultTimes, "b" to "{}"))))
        ConfigManager.overrideParamsForSplit("b")
        remoteConfig.d.a(null)
        ConfigManager.overrideParamsForSplit(null)
    }

    @Test
    fun readsGiveTheAppsDefaultsThenTheGivenValuesAndTheAudienceSplitOverrides() {
        val app = RuntimeEnvironment.getApplication() as AbApplication
        val reader = (app.get() as AppComponent).logger.get()
        // AbApplication's start fetches; no backend answers, so every read is the app's default.
        val end = System.currentTimeMillis() + 10000
        while (!reader.getSplitChecked() && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(defaultTimes, reader.getNotificationShowTimes())
        assertTrue(reader.isOnBoardingTypeOneOrTwo())

        remoteConfig.d.a(bd.b_2(JSONObject(mapOf("push_timer" to "9:00;21:00", "b" to """{"push_timer":"10:00"}"""))))
        reader.updateParamsByFirebase()
        assertEquals("9:00;21:00", reader.getNotificationShowTimes())

        // The tracker's audience (TrackerCallback.onReady hands it on) applies the overrides held under that key.
        ConfigManager.overrideParamsForSplit("b")
        assertEquals("10:00", reader.getNotificationShowTimes())
    }
}
