/*
 * Leaves the battery info screen by popping the navigation back stack.
 */
package app.batteryinfo.coroutines

import androidx.navigation.fragment.findNavController
import com.galberio.android.battery.info.BatteryInfoFragment

internal fun BatteryInfoFragment.observePopBackCoroutine() {
    findNavController().popBackStack()
}
