/*
 * Logs analytics for a permission outcome, then emits on the view model's stateFlow and logs an
 * improving-clicked event. The state code is passed through IntArrays.decrement, and the result
 * picks the event: 1 logs a grant choice with is_granted yes, 2 logs one with no, and 3 logs a
 * skip.
 */
package app.callback

import app.analytics3.AnalyticsEvents
import app.core.IntArrays
import appupdate.emitUnit
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel

internal class PermissionHandledCoroutine(
    val permissionState: Int,
    val viewModel: OnBoardingAnalyzeViewModel
    ) {

    suspend operator fun invoke() {
        val permissionState = this.permissionState
        val model = this.viewModel
        // For any other result no choice event is logged, but the stateFlow emit and the final
        // event still happen.
        when (IntArrays.decrement(permissionState)) {
            1 -> {
                model.analyticRepo.logEventWithPairs(
                    AnalyticsEvents.obPermissionGrantChosen,
                    "is_granted" to "yes"
                )
            }
            2 -> {
                model.analyticRepo.logEventWithPairs(
                    AnalyticsEvents.obPermissionGrantChosen,
                    "is_granted" to "no"
                )
            }
            3 -> {
                model.analyticRepo.logEvent(AnalyticsEvents.obPermissionSkipped)
            }
        }
        model.stateFlow.emitUnit()
        model.analyticRepo.logEvent(AnalyticsEvents.obImprovingClicked)
    }
}
