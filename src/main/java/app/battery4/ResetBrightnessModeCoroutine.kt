package app.battery4

import android.provider.Settings
import com.galberio.android.battery.battery.BatteryFragment

// Runs from BatteryFragment.observeViewModel; switches the screen to manual brightness.
fun resetBrightnessMode(fragment:BatteryFragment) {
	// Value 0 is manual mode; writing needs the write-settings permission granted.
	Settings.System.putInt(fragment.requireContext().contentResolver, "screen_brightness_mode", 0)
}
