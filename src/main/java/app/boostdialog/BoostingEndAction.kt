/*
 * Finishes a boost run by recording it through boostRepo and then publishing the result. For
 * battery runs it emits the result ad placement only while the screen is resumed and waits half a
 * second. It logs a duration segment of lastStartTime, clears _ready and finally emits the
 * recorded value as the result.
 */
package app.boostdialog

import app.ads2.AdPlacements
import paramutils.EventParamUtils
import app.analytics3.AnalyticsEvents
import com.galberio.android.boosting.BoostDialogViewModel
import kotlinx.coroutines.delay

class BoostingEndAction(
    private val viewModel: BoostDialogViewModel
) {
    suspend fun execute() {
        val time = viewModel.boostRepo.boosted()
        // The placement is only emitted while the screen is in the foreground
        if (viewModel.fromBattery) {
            if (viewModel.pendingFlag) {
                viewModel.channel.emit(
                    AdPlacements.batterySavingResultPlacement
                )
                delay(500)
            }
        }

        val segment = EventParamUtils.segmentOf(viewModel.lastStartTime)
        viewModel.analyticRepo.logEventWithPairs(
            AnalyticsEvents.batteryOptimizeDuration,
            "segment" to segment
        )
        viewModel._ready.value = false
        viewModel._result.emit(time)
    }

}

suspend fun runBoostingEnd(viewModel: BoostDialogViewModel) = BoostingEndAction(viewModel).execute()
