/*
 * Stores the first junk result on the view model, emits the ad placement for its step, then
 * publishes the result as state.
 */
package app.junk.coroutines

import app.ads2.AdPlacements
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel

suspend fun JunkResultViewModel.initialize(initialResult: JunkResultModel) {
    this.currentJunkResult = initialResult
    // The placement is picked by the step number of the current junk type
    channel.emit(
        when (initialResult.queueNumber - 1) {
            0 -> AdPlacements.cleanerStep1ResultPlacement
            1 -> AdPlacements.cleanerStep2ResultPlacement
            2 -> AdPlacements.cleanerStep3ResultPlacement
            3 -> AdPlacements.cleanerStep4ResultPlacement
            4 -> AdPlacements.cleanerStep5ResultPlacement
            5 -> AdPlacements.cleanerStep6ResultPlacement
            else -> throw NoWhenBranchMatchedException()
        }
    )
    mutableState.value = this.currentJunkResult
}
