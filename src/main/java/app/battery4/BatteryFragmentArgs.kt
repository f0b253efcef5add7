/*
 * Holds the battery screen's navigation arguments; fromBundle reads the needToStartBoost flag from
 * a Bundle and defaults it to false when the key is absent.
 */
package app.battery4

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatteryFragmentArgs(val needToStartBoost: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryFragmentArgs {
            bundle.classLoader = BatteryFragmentArgs::class.java.classLoader
            val needToStartBoost: Boolean = if (bundle.containsKey("needToStartBoost")) bundle.getBoolean("needToStartBoost") else false
            return BatteryFragmentArgs(needToStartBoost)
        }
    }
}
