/*
 * Logs the scan's finish event, then signals either cleaning or the next scan step, depending on
 * the result model.
 */
package app.junk.coroutines

import appupdate.emitUnit
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel
import junkscan.ScanResult

suspend fun JunkScanCleanViewModel.navigateToResult(
    scanResult: ScanResult,
    elapsedTime: Long,
    type: JunkType
) {
    // InterruptTimerTask passes 0, which logs result_type 0; any nonzero time from clearByType
    // logs 1.
    val resultType = if (elapsedTime == 0L) 0 else 1
    analyticRepository.logEventWithPairs(scanResult.firebaseEventFinish, "result_type" to resultType)
    val resultModel = junkRepository.createResultModel(type, elapsedTime)
    // With no next type, only cleanEvents fires; otherwise the result model goes out on
    // scanEvents.
    if (resultModel.nextJunkType == null) {
        cleanEvents.emitUnit()
    } else {
        scanEvents.emit(resultModel)
    }
}
