/*
 * Logs the clean-button click, then emits a scan-and-clean navigation event with the default junk
 * type to the view model.
 */
package app.junk.ui

import app.analytics3.AnalyticsEvents
import com.galberio.android.junk.junk.JunkViewModel

class OnCleanButtonClickCoroutine(
    private val viewModel: JunkViewModel,
) {
    suspend fun execute() {
        viewModel.analyticRepo.logEvent(AnalyticsEvents.cleanerCleanButtonClicked)
        viewModel.mutableJunkEvents.emit(JunkScanCleanFragmentAction())
    }
}
