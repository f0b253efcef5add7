package app.home.internal

import app.ads2.AdPlacements
import com.galberio.android.home.HomeViewModel
import appupdate.emitUnit
import kotlinx.coroutines.delay

class ExitActionCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        when (viewModel.isReady) {

            true -> viewModel.mutableScanState.emitUnit()

            false -> {
                // When not ready, the closing placement goes out first, and 100 ms pass before the
                // scan-state signal.
                viewModel.placementFlow.emit(AdPlacements.closingPlacement.value)
                delay(100)
                viewModel.mutableScanState.emitUnit()
            }
        }
    }
}
