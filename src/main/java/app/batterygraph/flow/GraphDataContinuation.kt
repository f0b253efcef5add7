/*
 * Casts the fragment's binding to BatteryGraphBinding and passes the timed values to its graph
 * view's configureGraph.
 */
package app.batterygraph.flow

import app.metrics.TimedValue
import app.ui.binding.BatteryGraphBinding
import app.util.configureGraph
import com.galberio.android.battery.graph.BatteryGraphFragment

internal fun graphDataContinuation(data: Array<TimedValue>, fragment: BatteryGraphFragment) {
    val binding = fragment.binding as BatteryGraphBinding
    binding.graphView.configureGraph(data)
}
