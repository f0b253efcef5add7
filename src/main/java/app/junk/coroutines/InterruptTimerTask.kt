/*
 * Timer task that cuts a scan short: it cancels the running scan job if it is active, then
 * navigates to the result with zero elapsed time, launched from the view model's scope.
 */
package app.junk.coroutines

import androidx.lifecycle.viewModelScope
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel
import junkscan.ScanResult
import java.util.TimerTask
import kotlinx.coroutines.launch

class InterruptTimerTask(
    private val model: JunkScanCleanViewModel,
    private val type: JunkType,
    private val scanResult: ScanResult
) : TimerTask() {
    override fun run() {
        model.scanJob?.run { if (isActive) cancel() }
        model.viewModelScope.launch {
            model.navigateToResult(scanResult, 0, type)
        }
    }
}
