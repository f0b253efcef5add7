package app.junk.coroutines

import app.ads2.AdPlacements
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel

suspend fun JunkResultViewModel.initialize(initialResult: JunkResultModel) {
    this.currentJunkResult = initialResult
    // The placement is picked by the position of the current junk type
    placementFlow.emit(
        when (initialResult.currentJunkType.ordinal) {
            0 -> AdPlacements.cleanerStep1ResultPlacement.value
            1 -> AdPlacements.cleanerStep2ResultPlacement.value
            2 -> AdPlacements.cleanerStep3ResultPlacement.value
            3 -> AdPlacements.cleanerStep4ResultPlacement
            4 -> AdPlacements.cleanerStep5ResultPlacement.value
            5 -> AdPlacements.cleanerStep6Placement.value
            else -> throw NoWhenBranchMatchedException()
        }
    )
    // State is set only after the placement emit returns.
    mutableState.value = this.currentJunkResult
}
