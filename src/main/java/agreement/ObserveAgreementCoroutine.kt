/*
 * Sends the agreement fragment's nav controller to R.id.onBoardingAnalyzeFragment through
 * navigateSafelyAsyncDefault.
 */
package agreement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsyncDefault
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.agreement.agreement.AgreementFragment

internal class ObserveAgreementCoroutine(private val fragment: AgreementFragment) {
    operator fun invoke() {
        // ActionOnlyNavDirections carries only the destination id and no arguments.
        fragment.findNavController().navigateSafelyAsyncDefault(
            ActionOnlyNavDirections(R.id.onBoardingAnalyzeFragment)
        )

    }
}
