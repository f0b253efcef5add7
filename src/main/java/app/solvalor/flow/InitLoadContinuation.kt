package app.solvalor.flow

import com.galberio.android.battery.graph.SolvaLorViewModel

internal suspend fun initLoadContinuation(viewModel: SolvaLorViewModel) {
    // toTypedArray copies the history into a new array, so later changes to the list do not reach
    // collectors.
    viewModel.historyEvents.emit(viewModel.batteryRepo.getBatteryHistory().toTypedArray())
}
