/*
 * Stores a new battery reading in the view model and syncs the enabled state with whether the
 * battery instrument is enabled. If the reading changed, it then waits and logs a per-percent time
 * figure. The enabled flag is compared against hasPendingAction first, so the state update is
 * launched only when it differs.
 */
package app.battery4

import androidx.lifecycle.viewModelScope
import battery.BatteryInfo
import com.galberio.android.battery.battery.BatteryViewModel
import com.galberio.android.instrument.InstrumentType
import kotlinx.coroutines.launch
import app.logging.Logger2
import timing.Clock

internal class UpdateBatteryInfoCoroutine(
    private val viewModel: BatteryViewModel,
    private val newInfo: BatteryInfo,
) {
    suspend fun run() {
        // Captured before the overwrite so the change check below compares against the previous
        // reading.
        val oldInfo = viewModel.mutableBatteryInfoState.value
        viewModel.mutableBatteryInfoState.value = newInfo
        val haveActionHaveToDo = viewModel.instrumentRepo.isInstrumentEnabled(InstrumentType.BATTERY)
        if (viewModel.hasPendingAction != haveActionHaveToDo) {
            viewModel.hasPendingAction = haveActionHaveToDo
            viewModel.viewModelScope.launch {
                viewModel.mutableEnabledState.value = haveActionHaveToDo
            }
        }
        // Nothing to do when the battery info did not change
        if (oldInfo != null && oldInfo.batteryLevel == newInfo.batteryLevel) {
            if (oldInfo.pluggedType == newInfo.pluggedType && oldInfo.isCharging == newInfo.isCharging) {
                return
            }
        }
        // A level of -1 skips the one-second wait and logs at once.
        if (newInfo.batteryLevel != -1) {
            Clock.delayMillis(1000L)
        }
        // Dividing the saved time by 100 gives a per-1% figure, e.g. 36000 logs 360. The %% prints a
        // literal percent sign.
        Logger2.instance.log(
            "Time per 1%% from service = %d sec".format(
                java.lang.Long.valueOf(viewModel.batteryInfoRepo.getPropertyValue(newInfo.pluggedType) / 100)
            )
        )
    }
}
