/*
 * Handles a back press on the home screen by running the exit action directly or by publishing an
 * exit-dialog model. The direct path is taken when the repository declines the dialog or no
 * instrument is active. Otherwise the model is emitted, the dialog is marked shown, an analytics
 * event matching the instrument is logged, and showExitResult animates the gauge. Both paths
 * launch into viewModelScope, so invoke returns without waiting for them.
 */
package app.home.internal

import app.analytics3.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import app.ui.model.ExitDialogUIModel
import com.galberio.android.home.HomeViewModel
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.instrument.InstrumentType.BATTERY
import com.galberio.android.instrument.InstrumentType.BOOST
import com.galberio.android.instrument.InstrumentType.JUNK
import kotlinx.coroutines.launch
import sizeext.toSize

class OnBackPressedCoroutine(private val viewModel: HomeViewModel,
                             private val instrumentTypes: Set<InstrumentType>) {
    suspend operator fun invoke() {
        val instrument = HomeViewModel.findActiveInstrument(viewModel, instrumentTypes)

        // The direct path also runs when the dialog is allowed but findActiveInstrument returns
        // null.
        if (!viewModel.homeRepo.shouldShowExitDialog() || null == instrument) viewModel.viewModelScope.launch {
            ExitActionCoroutine(viewModel)(this)
        }

        else {
            // Same formula as InitCoroutine's battery value: 100 minus 25 per flagged type.
            val batteryResultSize = 100 - (25 * instrumentTypes.size)

            // For JUNK the value is the selectedIndex cached by InitCoroutine, which stays null
            // until a positive total has been collected.
            val resultMessageIndex = when (instrument) {
                BOOST -> viewModel.boostRepo.getMemoryInfo().usedPercent.toSize()
                JUNK -> viewModel.selectedIndex
                // takeIf gives the level only when it is 25 or below, and null otherwise.
                BATTERY -> viewModel.batteryRepo.getBatteryLevel().takeIf { it <= 25 }
            }

            viewModel.mutableCoolerState.emit(ExitDialogUIModel(
                instrumentType = instrument,
                info = resultMessageIndex,
                healthPercent = batteryResultSize
            ))

            // Marked only after the model has been emitted.
            viewModel.homeRepo.markExitDialogShown()

            when (instrument) {
                BOOST -> viewModel.analyticRepo.logEvent(AnalyticsEvents.boosterExitPopupPopped)

                JUNK -> viewModel.analyticRepo.logEvent(AnalyticsEvents.cleanerExitPopupPopped)

                BATTERY -> viewModel.analyticRepo.logEvent(AnalyticsEvents.batteryExitPopupPopped)
            }

            viewModel.viewModelScope.launch {
                showExitResult(batteryResultSize, viewModel)
            }
        }
    }
}

/**
 * Runs the exit dialog's gauge up to the health percent, then starts its action button's animation.
 */
internal suspend fun showExitResult(healthPercent: Int, viewModel: HomeViewModel) {
    // homeState receives true only after emitProgress has returned.
    HomeViewModel.emitProgress(viewModel, 0..healthPercent, viewModel.cpuState)
    viewModel.homeState.emit(true)
}
