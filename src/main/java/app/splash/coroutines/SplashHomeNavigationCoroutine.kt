/*
 * Sends the splash fragment to the home screen through its nav controller, then suppresses the
 * activity's pending transition animation.
 */
package app.splash.coroutines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsyncDefault
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.splash.SplashFragment

/** Body of the coroutine launched from `observeViewModel`. */
class SplashHomeNavigationCoroutine(
  private val fragment: SplashFragment
) {
  fun run() {
    fragment.findNavController().navigateSafelyAsyncDefault(
      ActionOnlyNavDirections(R.id.homeFragmentAction)
    )
    // Passing 0 for both enter and exit resources disables the animation for this switch.
    fragment.mainActivity.overridePendingTransition(0, 0)
  }
}
