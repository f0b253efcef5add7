package app.battery4

import androidx.navigation.fragment.findNavController
import com.galberio.android.battery.battery.BatteryFragment
import app.peltevik.PelteVikDialogFragment

// Runs from BatteryFragment.observeViewModel.
fun showBoostDialog(fragment:BatteryFragment) {
	PelteVikDialogFragment(true) {
		// Pops back only when this screen was opened to start a boost.
		if (fragment.navArgs.needToStartBoost) {
			fragment.findNavController().popBackStack()
		}
	}.show(fragment.parentFragmentManager, null)
}
