/*
 * Navigation directions to the battery screen, passing needToStartBoost as a Boolean under the
 * same key, false by default.
 */
package app.home.internal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

data class HomeBatteryFragmentAction(val needToStartBoost: Boolean = false) : NavDirections {
    override val actionId = R.id.homeBatteryFragmentAction
    override val arguments get() = Bundle().apply {
        putBoolean("needToStartBoost", needToStartBoost)
    }
}
