/*
 * Moves the splash fragment to the onboarding analyze screen and turns off the activity's pending
 * transition animation.
 */
package app.splash.coroutines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsyncDefault
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.splash.SplashFragment

class SplashOnBoardingNavigationCoroutine(
  private val fragment: SplashFragment
) {
  fun run() {
    fragment.findNavController().navigateSafelyAsyncDefault(
      ActionOnlyNavDirections(R.id.onBoardingAnalyzeFragment)
    )
    // Both zero resources mean no enter or exit animation.
    fragment.mainActivity.overridePendingTransition(0, 0)
  }
}
