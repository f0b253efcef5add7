package app.battery.progress

import androidx.navigation.fragment.findNavController
import app.support.navigatePopUpSafely
import com.galberio.android.battery.battery_optimization.progress.BatteryOptimizationProgressFragment
import com.galberio.android.instrument.InstrumentType

/** Callback that navigates from the battery progress screen to the banner result screen. */
class BatteryProgressNavigateAction(private val fragment: BatteryOptimizationProgressFragment) : () -> Unit {
  override fun invoke() {
    // Only the instrument type is set, so the size argument keeps its default of 0L.
    fragment.findNavController().navigatePopUpSafely(
      BannerResultAction(instrumentType = InstrumentType.BATTERY),
      null
    )
  }
}
