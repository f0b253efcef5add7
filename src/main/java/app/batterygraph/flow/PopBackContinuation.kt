/*
 * Pops the top destination off the fragment's navigation back stack through findNavController.
 */
package app.batterygraph.flow

import androidx.navigation.fragment.findNavController
import com.galberio.android.battery.graph.BatteryGraphFragment

internal fun popBackContinuation(fragment: BatteryGraphFragment) {
    fragment.findNavController().popBackStack()
}
