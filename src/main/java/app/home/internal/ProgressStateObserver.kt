/*
 * Applies a HomeListUIModel right away when shouldRefresh is true. Otherwise it keeps the model in
 * helper, replacing any earlier deferred one, so only the latest state applies when the animation
 * ends.
 */
package app.home.internal

import app.ui.model.HomeListUIModel
import com.galberio.android.home.HomeFragment

internal class ProgressStateObserver(private val fragment: HomeFragment) {
    fun observe(progressState: HomeListUIModel) {
        if (fragment.shouldRefresh) {
            fragment.updateInstruments(progressState)
        } else {
            val callback = progressState
            fragment.helper = DeferredStateCallback(fragment, callback)
        }
    }
}
