/*
 * Posts a StartActivityTask on every activity resume, and a StopActivityTask once no tracked
 * activity is started, each carrying the attached Lifecycle2's owner. The tracker registers itself
 * with the Application in init, so it starts tracking once it is created. Until lifecycleListener
 * is set, no tasks are posted.
 */
package app.lifecycle

import analytics.Lifecycle2
import analytics.StartActivityTask
import analytics.StopActivityTask
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.executors.AppExecutors

internal class ActivityTracker(context: Context) : Application.ActivityLifecycleCallbacks {

    var lifecycleListener: Lifecycle2? = null
    /**
     * Entries are keyed by activity hashCode and hold true when the activity is created or started
     * and false once it is stopped.
     */
    private val activityStates: MutableMap<Int?, Boolean?> = HashMap<Int?, Boolean?>()

    init {
        // Callbacks are registered only when the build type is not Unity
        if ("Native" != "Unity") {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityStates.put(activity.hashCode(), true)
    }

    override fun onActivityStarted(activity: Activity) {
        activityStates.put(activity.hashCode(), true)
    }

    override fun onActivityResumed(activity: Activity) {
        if (lifecycleListener != null) {
            // This runs on every resume, not only the first, so moving between activities posts
            // another start task.
            AppExecutors.executeOnFirstExecutor(StartActivityTask(lifecycleListener!!.owner))
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activityStates.put(activity.hashCode(), false)

        // Example: A and B are started; when A stops the map is {A:false, B:true}, so nothing is
        // posted; when B stops, every value is false and the stop task is posted.
        var stop = true
        for (isStart in activityStates.values) {
            if (isStart!!) {
                stop = false
                break
            }
        }

        if (stop) {
            if (lifecycleListener != null) {
                AppExecutors.executeOnFirstExecutor(StopActivityTask(lifecycleListener!!.owner))
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing the entry keeps destroyed activities out of the all-stopped check.
        activityStates.remove(activity.hashCode())
    }
}
