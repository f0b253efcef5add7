/*
 * Handles the central button. It logs an analytics click with a status, then emits a
 * scan-and-clean navigation event to the view model's event stream.
 */
package app.junk.ui

import app.analytics3.AnalyticsEvents
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.junk.junk.JunkViewModel

class OnButtonClickCoroutine(
    private val viewModel: JunkViewModel,
) {
    suspend fun execute() {
        (if (viewModel.instrumentRepo.isInstrumentEnabled(InstrumentType.JUNK)) "bad" else "good")
            .also {
                // The status is "bad" when the JUNK instrument is enabled and "good" otherwise,
                // and it is logged before the emit, which may suspend.
                viewModel.analyticRepo.logEventWithPairs(
                    AnalyticsEvents.cleanerCentralButtonClicked,
                    Pair("status", it)
                )
            }
        viewModel.mutableJunkEvents.emit(JunkScanCleanFragmentAction())
    }
}
