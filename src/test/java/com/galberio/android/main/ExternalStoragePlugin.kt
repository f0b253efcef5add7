package com.galberio.android.main

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowEnvironment

/**
 * Gives the sandbox an external storage volume before AbApplication is created: onCreate asks
 * Environment.isExternalStorageManager(), which on SDK 35 under Robolectric fails when no volume exists.
 * Registered in META-INF/services.
 */
class ExternalStoragePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowEnvironment.addExternalDir("sdcard")
    }
}
