package app.solvalor.flow

import app.metrics.TimedValue
import app.ui.binding.SolvaLorBinding
import app.util.configureGraph
import com.galberio.android.battery.graph.SolvaLorFragment

internal fun graphDataContinuation(data: Array<TimedValue>, fragment: SolvaLorFragment) {
    // The cast throws if the fragment's binding is null or of another type.
    val binding = fragment.binding as SolvaLorBinding
    binding.graphView.configureGraph(data)
}
