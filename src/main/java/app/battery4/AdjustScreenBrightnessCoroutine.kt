/*
 * Reads the current brightness as a fraction from 0 to 1, scales it by 0.8 and clamps it. It then
 * writes the result to the system setting on a 0 to 255 scale and to the activity window, so the
 * change shows at once.
 */
package app.battery4

import android.os.Build
import android.provider.Settings
import com.galberio.android.battery.battery.BatteryFragment

// Runs from BatteryFragment.observeViewModel; lowers the screen brightness to 80 % of the current value.
fun adjustScreenBrightness(fragment:BatteryFragment) {
	var currentBrightness = fragment.mainActivity.window.attributes.screenBrightness
	// A value that is not positive means the window has no brightness of its own, so the system
	// value on the 0 to 255 scale is read instead; for example, 200 gives about 0.784.
	if (!(currentBrightness > 0.0f)) {
		try {
			currentBrightness = android.provider.Settings.System.getInt(fragment.mainActivity.contentResolver, Settings.System.SCREEN_BRIGHTNESS).toFloat() / 255.0f
		} catch (e: Settings.SettingNotFoundException) {
			currentBrightness = 0.5f
		}
	}
	val activity = fragment.requireActivity()
	val targetBrightness = currentBrightness * 0.8f
	// Clamping keeps the result above zero and at most one; for example, the 0.5 fallback becomes
	// 0.4, which is stored as 102.
	val finalBrightness = if (targetBrightness <= 0.0f) 0.001f else if (targetBrightness > 1.0f) 1.0f else targetBrightness
	// From Android M, writing system settings needs the user's grant, so without it neither the
	// setting nor the window is changed.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity.applicationContext)) return
	try {
		val contentResolver = activity.contentResolver
		Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, (finalBrightness * 255).toInt())
		// The stored value is read back so the window shows exactly what the system kept.
		val newBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
		val layoutParams = activity.window.attributes
		layoutParams.screenBrightness = newBrightness.toFloat() / 255.0f
		activity.window.attributes = layoutParams
	} catch (e: Settings.SettingNotFoundException) { }
}
