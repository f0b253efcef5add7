/*
 * Builds an ActivityTracker from the Application, which registers its callbacks at once, and hands
 * any attached Lifecycle2 to it as its listener.
 */
package app.lifecycle

import analytics.Lifecycle2
import android.app.Application

internal class ActivityTrackerHolder(context: Application?) : LifecycleBinder {
    private val tracker: ActivityTracker

    init {
        this.tracker = ActivityTracker(context!!)
    }

    override fun attachLifecycle(lifecycle: Lifecycle2) {
        this.tracker.lifecycleListener = lifecycle
    }
}
