/*
 * Moves from the boost fragment along the boostingFragmentAction action through the navigateSafely
 * helper on its NavController, with null as the second argument.
 */
package app.boost.coroutines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafely
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.boost.boost.BoostFragment

suspend fun BoostFragment.LayoutReadyNavigation() {
    findNavController().navigateSafely(
        ActionOnlyNavDirections(R.id.boostingFragmentAction),
        null
    )
}
