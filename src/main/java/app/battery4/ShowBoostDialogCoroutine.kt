/*
 * Shows a BoostDialogFragment whose callback pops the back stack only when the screen was opened
 * with needToStartBoost set.
 */
package app.battery4

import androidx.navigation.fragment.findNavController
import com.galberio.android.battery.battery.BatteryFragment
import app.boostdialog.BoostDialogFragment

// Runs from BatteryFragment.observeViewModel.
fun showBoostDialog(fragment:BatteryFragment) {
	BoostDialogFragment(true) {
		if (fragment.navArgs.needToStartBoost) {
			fragment.findNavController().popBackStack()
		}
	}.show(fragment.parentFragmentManager, null)
}
