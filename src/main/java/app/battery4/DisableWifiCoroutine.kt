package app.battery4

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.content.Intent
import com.galberio.android.battery.battery.BatteryFragment

// Runs from BatteryFragment.observeViewModel; from Android Q on only the connectivity panel can be opened.
fun disableWifi(fragment:BatteryFragment) {
	// From Q on, apps can no longer switch Wi-Fi off through WifiManager.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
		(fragment.requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled = false
	} else {
		// Nothing opens while settingsLauncher is null; the user turns Wi-Fi off in the panel.
		fragment.settingsLauncher?.launch(Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"))
	}
}
