/*
 * Holds one HomeListUIModel and passes it to the fragment's updateInstruments when invoked;
 * ProgressStateObserver stores it as the fragment's helper.
 */
package app.home.internal

import app.ui.model.HomeListUIModel
import com.galberio.android.home.HomeFragment

internal class DeferredStateCallback(
    private val fragment: HomeFragment,
    private val progressState: HomeListUIModel,
) : () -> Unit {
    override fun invoke() {
        fragment.updateInstruments(progressState)
    }
}
