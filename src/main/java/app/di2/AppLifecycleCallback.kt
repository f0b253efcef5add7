package app.di2

import app.lifecycle.LifecycleListener
import com.galberio.android.main.AbApplication

/**
 * All four lifecycle transitions call startSyncNotification, so it runs many times per session and
 * must tolerate repeated calls.
 */
class AppLifecycleCallback(
    private val application: AbApplication,
) : LifecycleListener {
    override fun onStarted() {
        application.startSyncNotification()
    }

    override fun onResumed() {
        application.startSyncNotification()
    }

    override fun onPaused() {
        application.startSyncNotification()
    }

    override fun onStopped() {
        application.startSyncNotification()
    }
}
