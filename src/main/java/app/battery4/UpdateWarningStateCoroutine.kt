package app.battery4

import com.galberio.android.battery.battery.BatteryViewModel

/**
 * Runs from BatteryFragment.onResume when the battery instrument's pending state flips: the optimize button's enabled
 * state follows it, as UpdateBatteryInfoCoroutine does for a flip seen on a battery update.
 */
internal class UpdateWarningStateCoroutine(
    private val viewModel: BatteryViewModel,
    private val hasPendingAction: Boolean,
) {
    suspend fun run() {
        viewModel.mutableEnabledState.value = hasPendingAction
    }
}
