/*
 * Applies a settings-permission result: granted emits a stop event, denied republishes the current
 * selection to its state.
 */
package app.battery4

import com.galberio.android.battery.battery.BatteryViewModel
import appupdate.emitUnit

internal class SettingsPermissionResultCoroutine(
    private val viewModel: BatteryViewModel,
    private val granted: Boolean,
) {
    suspend fun run() {
        if (granted) {
            viewModel.stopEvents.emitUnit()
        } else {
            viewModel.mutableSelectedTypes.value = viewModel.selectedTypes
        }
    }
}
