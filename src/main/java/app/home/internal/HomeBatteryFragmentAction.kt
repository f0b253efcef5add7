package app.home.internal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

data class HomeBatteryFragmentAction(val needToStartBoost: Boolean = false) : NavDirections {
    override fun getActionId() = R.id.homeBatteryFragmentAction
    override fun getArguments() = Bundle().apply {
        // The key must match the argument name declared for this navigation action.
        putBoolean("needToStartBoost", needToStartBoost)
    }
}
