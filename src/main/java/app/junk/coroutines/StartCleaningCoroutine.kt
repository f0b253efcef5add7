package app.junk.coroutines

import androidx.lifecycle.viewModelScope
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel
import junkscan.ScanResult
import kotlinx.coroutines.launch

/**
 * Runs the clean after a scan: it clears the scanning flag, sets the animation count, clears the
 * junk of the given type and calls ensureMinimumScanTime with the start time, then navigates to
 * the result.
 */
suspend fun JunkScanCleanViewModel.startCleaning(
    scanResult: ScanResult,
    type: JunkType
) {
    isScanning.value = false
    cleanedCount.value = scanResult.cleanAnimation
    val start = System.currentTimeMillis()
    val elapsedTime = junkRepository.clearByType(type)
    ensureMinimumScanTime(start)
    // Cancelling here keeps InterruptTimerTask from navigating a second time with zero elapsed
    // time.
    interruptTimer?.cancel()
    viewModelScope.launch {
        navigateToResult(scanResult, elapsedTime, type)
    }
}
