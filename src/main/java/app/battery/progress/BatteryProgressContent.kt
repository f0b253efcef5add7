/*
 * Renders the progress screen for the battery fragment; on finish, a callback bound to that
 * fragment navigates to the banner result screen.
 */
package app.battery.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galberio.android.battery.battery_optimization.progress.BatteryOptimizationProgressFragment

/** Compose content bound to the battery progress fragment. */
class BatteryProgressContent(private val fragment: BatteryOptimizationProgressFragment) {
  @Composable
  operator fun invoke() {
    // Keyed on fragment, so recomposition reuses one callback unless the fragment instance
    // changes.
    val onNavigateBack = remember(fragment) { BatteryProgressNavigateAction(fragment) }
    ProgressScreen(
      onFinish = onNavigateBack
    )
  }
}
