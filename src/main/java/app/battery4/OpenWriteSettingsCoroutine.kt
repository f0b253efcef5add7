/*
 * Opens the system write-settings permission screen through boostResultLauncher; a null launcher
 * opens nothing.
 */
package app.battery4

import android.content.Intent
import com.galberio.android.battery.battery.BatteryFragment

// Runs from BatteryFragment.observeViewModel.
fun openWriteSettings(fragment:BatteryFragment) {
	fragment.boostResultLauncher?.launch(Intent("android.settings.action.MANAGE_WRITE_SETTINGS"))
}
