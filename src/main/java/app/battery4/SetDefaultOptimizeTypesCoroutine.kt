package app.battery4

import battery.QuickToggle
import com.galberio.android.battery.battery.BatteryViewModel

/**
 * Runs from BatteryFragment.setupView: the selection starts from the default type, as OptimizeCoroutine resets it
 * after a run, and observers receive it.
 */
internal class SetDefaultOptimizeTypesCoroutine(
    private val viewModel: BatteryViewModel,
) {
    suspend fun run() {
        viewModel.selectedTypes.clear()
        viewModel.selectedTypes.add(QuickToggle.BOOSTING)
        viewModel.mutableSelectedTypes.value = viewModel.selectedTypes
    }
}
