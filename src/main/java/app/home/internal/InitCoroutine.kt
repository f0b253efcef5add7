/*
 * Sets up the home screen's state when invoked. It logs the screen-opened event, publishes the
 * first-load flag and the battery gauge value, then launches a collector that rebuilds the list
 * model on every junk update. The collector clears isFirstLoad after its first emission, so later
 * calls skip the animated gauge. It also caches the junk total in selectedIndex, which
 * OnBackPressedCoroutine reads for its JUNK case.
 */
package app.home.internal

import app.analytics3.AnalyticsEvents
import app.ui.model.HomeListUIModel
import com.galberio.android.home.HomeViewModel
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.instrument.InstrumentType.BATTERY
import com.galberio.android.instrument.InstrumentType.BOOST
import com.galberio.android.instrument.InstrumentType.JUNK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sizeext.toSize

class InitCoroutine(private val viewModel: HomeViewModel,
                    private val instrumentTypes: Set<InstrumentType>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.analyticRepo.logEvent(AnalyticsEvents.mainScreenOpened)
        // Emitted before the collector can clear the flag, so the first call sends true.
        viewModel.mutableBoostState.emit(viewModel.isFirstLoad)

        // Each flagged instrument type costs 25, e.g. two types give 100 - 50 = 50. The exhaustive
        // when over InstrumentType allows only three types, so the value stays between 25 and 100.
        val batterySize = 100 - (25 * instrumentTypes.size)

        when (viewModel.isFirstLoad) {
            // The progress runs in a child coroutine, so invoke moves on without waiting for the
            // animation.
            true -> coroutineScope.launch {
                HomeViewModel.emitProgress(viewModel, 0..batterySize, viewModel.mutableBatteryState)
            }

            false -> {
                delay(50)
                viewModel.mutableBatteryState.emit(batterySize)
            }
        }

        coroutineScope.launch {
            // Memory info and battery level are read once, and every later junk update reuses
            // these values.
            val memory = viewModel.boostRepo.getMemoryInfo()
            val batteryLevel = viewModel.batteryRepo.getBatteryLevel()
            // Levels of 25 or below are kept and higher levels become null, e.g. 20 stays 20 while
            // 60 gives null.
            val batteryWarningIndex = if (batteryLevel <= 25) batteryLevel else null

            // collectLatest cancels the block still running for an older junk value when a newer
            // one arrives.
            viewModel.junkRepo.getJunkFlow().collectLatest { junk ->
                val activeInstrument = HomeViewModel.findActiveInstrument(viewModel, instrumentTypes)

                // A total of zero or less stores null, which also makes the model's junkSize null.
                viewModel.selectedIndex = if (junk.totalSize > 0) junk.totalSize.toInt() else null

                // isWarning marks every type in the set, while isAnimation marks only the one
                // findActiveInstrument returns.
                viewModel.mutableJunkState.emit(
                    HomeListUIModel(
                        boostSize = memory.usedPercent.toSize(),
                        junkSize = viewModel.selectedIndex,
                        batteryLevel = batteryWarningIndex,
                        boostState = HomeListItemState(
                            isWarning = BOOST in instrumentTypes,
                            isAnimation = activeInstrument == BOOST
                        ),
                        junkState = HomeListItemState(
                            isWarning = JUNK in instrumentTypes,
                            isAnimation = activeInstrument == JUNK
                        ),
                        batteryState = HomeListItemState(
                            isWarning = BATTERY in instrumentTypes,
                            isAnimation = activeInstrument == BATTERY
                        )
                    )
                )

                viewModel.isFirstLoad = false
            }
        }
    }
}
