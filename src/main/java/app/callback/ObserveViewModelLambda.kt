/*
 * Once the fragment is resumed, gets the onboarding ad placement, lets the fragment show its
 * prompt for that placement, and then navigates to the home destination.
 */
package app.callback

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ads2.AdPlacements
import app.support.navigateSafelyAsyncDefault
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeFragment

class ObserveViewModelLambda(
    private val fragment: OnBoardingAnalyzeFragment
) {
    suspend operator fun invoke(value: Unit) {
        val fragment = this.fragment
        // The Unit argument is ignored, and launchWhenResumed makes the prompt and the navigation
        // wait for a resumed fragment.
        fragment.lifecycleScope.launchWhenResumed {
            val placement = AdPlacements.getOnboardingPlacement()
            fragment.showPromptIfNeeded(placement)
            fragment.findNavController().navigateSafelyAsyncDefault(
                ActionOnlyNavDirections(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.homeFragmentAction)
            )
        }
    }
}
