package app.solvalor.flow

import androidx.navigation.fragment.findNavController
import com.galberio.android.battery.graph.SolvaLorFragment

/**
 * popBackStack returns false when nothing can be popped; that result is ignored here.
 */
internal fun popBackContinuation(fragment: SolvaLorFragment) {
    fragment.findNavController().popBackStack()
}
