/*
 * Sends the fragment to the battery graph destination through an asynchronous navigation helper
 * from app.support.
 */
package app.batteryinfo.coroutines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsync
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.battery.info.BatteryInfoFragment

internal fun BatteryInfoFragment.observeGraphNavigationCoroutine() {
    // ActionOnlyNavDirections carries only the action id, so no arguments are passed to the
    // destination.
    findNavController().navigateSafelyAsync(
        ActionOnlyNavDirections(
            R.id.batteryGraphFragmentAction
        )
    )
}
