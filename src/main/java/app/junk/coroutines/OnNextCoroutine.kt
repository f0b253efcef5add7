package app.junk.coroutines

import appupdate.emitUnit
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel

suspend fun JunkResultViewModel.onNext() {
    val nextType = currentJunkResult.nextJunkType
    // A null next type ends the sequence with a refresh.
    if (nextType == null) {
        refreshFlow.emitUnit()
    } else {
        eventFlow.emit(nextType)
    }
}
