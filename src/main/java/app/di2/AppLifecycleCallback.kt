package app.di2

import app.lifecycle.LifecycleListener
import com.galberio.android.main.AbApplication

/**
 * All four lifecycle transitions call showNotification, so it runs many times per session and
 * must tolerate repeated calls.
 */
class AppLifecycleCallback(
    private val application: AbApplication,
) : LifecycleListener {
    override fun onStarted() {
        application.showNotification()
    }

    override fun onResumed() {
        application.showNotification()
    }

    override fun onPaused() {
        application.showNotification()
    }

    override fun onStopped() {
        application.showNotification()
    }
}
