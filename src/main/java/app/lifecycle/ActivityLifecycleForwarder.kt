package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells a [LifecycleListener] of every activity's start, resume, pause and stop.
 */
class ActivityLifecycleForwarder(private val listener: LifecycleListener) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = listener.onStarted()

    override fun onActivityResumed(activity: Activity) = listener.onResumed()

    override fun onActivityPaused(activity: Activity) = listener.onPaused()

    override fun onActivityStopped(activity: Activity) = listener.onStopped()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
