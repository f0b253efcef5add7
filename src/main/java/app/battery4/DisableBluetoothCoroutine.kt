/*
 * Turns Bluetooth off when an adapter exists and is enabled; a missing manager or adapter makes
 * the call do nothing.
 */
package app.battery4

import android.bluetooth.BluetoothManager
import android.content.Context
import com.galberio.android.battery.battery.BatteryFragment

// Runs from BatteryFragment.observeViewModel.
fun disableBluetooth(fragment:BatteryFragment) {
	val bluetoothAdapter = (fragment.requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
	if (bluetoothAdapter?.isEnabled == true) {
		bluetoothAdapter.disable()
	}
}
