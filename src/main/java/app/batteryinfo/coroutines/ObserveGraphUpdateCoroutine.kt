/*
 * Hands an array of timed samples to the fragment's graph view, which configures the graph from
 * them.
 */
package app.batteryinfo.coroutines

import app.metrics.TimedValue
import app.ui.binding.FragmentBatteryInfoBinding
import app.util.configureGraph
import com.galberio.android.battery.info.BatteryInfoFragment

/**
 * The cast throws ClassCastException if binding is not a FragmentBatteryInfoBinding.
 */
internal fun BatteryInfoFragment.observeGraphUpdateCoroutine(samples: Array<TimedValue>) {
    (binding as FragmentBatteryInfoBinding).graphView.configureGraph(samples)
}
