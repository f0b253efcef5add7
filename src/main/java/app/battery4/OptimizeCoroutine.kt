/*
 * Runs one battery-optimization pass as a suspend lambda over a CoroutineScope; the secondary
 * constructor ignores its continuation, so both constructor forms behave the same. For each
 * selected toggle it emits a matching event and logs that optimization started. Unless BOOSTING is
 * selected, it also emits the saving-result ad placement and a finish event. It then launches a
 * separate coroutine on the view model scope to reset the selection, so run() does not wait for
 * that reset.
 */
package app.battery4

import androidx.lifecycle.viewModelScope
import app.ads2.AdPlacements
import app.analytics3.AnalyticsEvents
import battery.QuickToggle
import com.galberio.android.battery.battery.BatteryViewModel
import appupdate.emitUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OptimizeCoroutine(
    private val viewModel: BatteryViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the battery binding launches; the continuation is the launch's own. */
    constructor(viewModel: BatteryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each selected type triggers its own event; other types need no action here
        for (quickToggle in viewModel.selectedTypes) {
            // Matching is by ordinal, so reordering QuickToggle's constants changes which event
            // fires; ordinals above 4 emit nothing.
            when (quickToggle.ordinal) {
                0 -> viewModel.batterySaverEvents.emitUnit()
                1 -> viewModel.highPerformanceEvents.emitUnit()
                2 -> viewModel.screenBrightnessEvents.emitUnit()
                3 -> viewModel.accelerometerEvents.emitUnit()
                4 -> viewModel.bluetoothEvents.emitUnit()
            }
        }
        viewModel.analyticRepo.logEvent(AnalyticsEvents.batteryOptimizationStarted)
        if (!viewModel.selectedTypes.contains(QuickToggle.BOOSTING)) {
            viewModel.channel.emit(AdPlacements.batterySavingResultPlacement.value)
            viewModel.finishEvents.emitUnit()
        }
        // Reset the selection to the default type
        viewModel.viewModelScope.launch {
            // Clearing and then adding leaves BOOSTING as the only selected type.
            viewModel.selectedTypes.clear()
            viewModel.selectedTypes.add(QuickToggle.BOOSTING)
            viewModel.mutableSelectedTypes.value = viewModel.selectedTypes
        }
    }
}
