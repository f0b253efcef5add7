/*
 * Seeds the enabled state from whether the view model has a pending action.
 */
package app.battery4

import com.galberio.android.battery.battery.BatteryViewModel

// Runs from BatteryViewModel.init.
fun initViewModel(viewModel:BatteryViewModel) {
	viewModel.mutableEnabledState.value = viewModel.hasPendingAction
}
