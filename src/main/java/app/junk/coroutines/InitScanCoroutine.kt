/*
 * Loads the scan config for a junk type, logs its start event, then publishes the config as the
 * scan state.
 */
package app.junk.coroutines

import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel

suspend fun JunkScanCleanViewModel.initScan(type: JunkType) {
    val scanResult = junkRepository.getJunkScanConfig(type)
    analyticRepository.logEvent(scanResult.firebaseEventStart)
    scanState.value = scanResult
}
