/*
 * Declares one method for attaching a Lifecycle2 to the implementing class.
 */
package app.lifecycle

import analytics.Lifecycle2

internal interface LifecycleBinder {
    fun attachLifecycle(lifecycle: Lifecycle2)
}
