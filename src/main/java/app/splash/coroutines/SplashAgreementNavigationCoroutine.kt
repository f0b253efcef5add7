/*
 * Navigates from the splash fragment to the agreement screen through the fragment's nav
 * controller, then disables the activity's transition animation so the switch is immediate.
 */
package app.splash.coroutines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsyncDefault
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.splash.SplashFragment

/** Body of the coroutine launched from `observeViewModel`. */
class SplashAgreementNavigationCoroutine(
  private val fragment: SplashFragment
) {
  fun run() {
    fragment.findNavController().navigateSafelyAsyncDefault(
      ActionOnlyNavDirections(R.id.agreementFragmentAction)
    )
    // Zero enter and exit animation resources mean no transition is played.
    fragment.mainActivity.overridePendingTransition(0, 0)
  }
}
