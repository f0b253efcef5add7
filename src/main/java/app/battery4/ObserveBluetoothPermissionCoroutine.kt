/*
 * Collects the Bluetooth permission flow while the fragment's view lifecycle lasts. A grant checks
 * the Bluetooth quick toggle in the view model, and a denial shows a short error toast.
 */
package app.battery4

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galberio.android.battery.battery.BatteryFragment
import battery.QuickToggle
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Runs from BatteryFragment.observeViewModel.
fun observeBluetoothPermission(fragment:BatteryFragment) {
	fragment.mainActivity.permissionManager.bluetoothPermissionFlow().onEach { permissionGranted ->
		if (permissionGranted) {
			fragment.viewModel.onCheckBoxAction(true, QuickToggle.BLUETOOTH)
		} else {
			Toast.makeText(fragment.context, R.string.battery_noBluetoothPermission_error, Toast.LENGTH_SHORT).show()
		}
	}.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
}
