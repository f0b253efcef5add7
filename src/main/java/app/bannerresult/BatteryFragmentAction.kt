/*
 * Describes navigation along the batteryFragmentAction action, carrying one boolean flag that
 * defaults to false.
 */
package app.bannerresult

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

data class BatteryFragmentAction(val needToStartBoost : Boolean = false) : NavDirections
{
    public override val arguments : Bundle
        get()
        {
            val batteryFragmentAction = this
            // A new Bundle is built on every read of arguments, holding the flag under
            // needToStartBoost.
            val result = Bundle()
            result.putBoolean("needToStartBoost", batteryFragmentAction.needToStartBoost)
            return result
        }

    public override val actionId : Int
        get()
        {
            return R.id.batteryFragmentAction
        }
}
