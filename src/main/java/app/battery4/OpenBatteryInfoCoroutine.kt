/*
 * Navigates to the battery info screen through the action-only direction
 * batteryInfoFragmentAction, using the navigateSafelyAsyncDefault helper on the fragment's nav
 * controller.
 */
package app.battery4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsyncDefault
import com.galberio.android.battery.battery.BatteryFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

// Runs from BatteryFragment.observeViewModel.
fun openBatteryInfo(fragment:BatteryFragment) {
	fragment.findNavController().navigateSafelyAsyncDefault(ActionOnlyNavDirections(R.id.batteryInfoFragmentAction))
}
