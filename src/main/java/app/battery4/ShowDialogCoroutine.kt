/*
 * Shows the write-settings dialog on the parent fragment manager without a tag.
 */
package app.battery4

import com.galberio.android.battery.battery.BatteryFragment

// Runs from BatteryFragment.observeViewModel.
fun showDialog(fragment:BatteryFragment) {
	WriteSettingsDialogFragment().show(fragment.parentFragmentManager, null)
}
