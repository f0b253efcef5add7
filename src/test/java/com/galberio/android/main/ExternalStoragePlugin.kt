package com.galberio.android.main

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowEnvironment
import wakeup.WakeUpManager

/**
 * Runs before each test's AbApplication is created. It gives the sandbox an external storage volume
 * (AbApplication.onCreate asks Environment.isExternalStorageManager(), which on SDK 35 under Robolectric fails
 * without one) and clears the once-per-process state that a previous test's application left in this sandbox: the
 * locale manager, the application instance, the wake-up binding, the database helper, the debug mode, the attribution tracker, its log and its Tenjin client.
 * Registered in META-INF/services.
 */
class ExternalStoragePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowEnvironment.addExternalDir("sdcard")
        tg.a_2.b = null
        AbApplication.instance = null
        AbApplication.debugMode = false
        WakeUpManager.isInitialized = false
        WakeUpManager.boundService = null
        com.onesignal.d2_2.d = null
        timber.log.Timber.uprootAll()
        logging.AbLogger.logBuffer.clear()
        app.ads.AdManager.adapter = null
        zenrilix.ZenriLix.instance = null
        tenjin.TenjinClient.instance = null
        synchronized(app.log.DebugLog::class.java) { app.log.DebugLog.lines.clear() }
    }
}
