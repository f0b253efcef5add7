package app.battery4

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.battery.battery.BatteryViewModel

// Runs from BatteryViewModel.onBatteryInfoAction.
suspend fun batteryInfoAction(viewModel:BatteryViewModel) {
	// The click is logged before boostStartEvents is emitted.
	viewModel.analyticRepo.logEvent(AnalyticsEvents.batteryInfoClicked)
	viewModel.boostStartEvents.emitUnit()
}
