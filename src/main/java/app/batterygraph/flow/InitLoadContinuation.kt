/*
 * Emits the repository's battery history, converted to an array, on the view model's
 * historyEvents.
 */
package app.batterygraph.flow

import com.galberio.android.battery.graph.BatteryGraphViewModel

internal suspend fun initLoadContinuation(viewModel: BatteryGraphViewModel) {
    viewModel.historyEvents.emit(viewModel.batteryRepo.getBatteryHistory().toTypedArray())
}
