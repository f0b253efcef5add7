package app.junk.coroutines

import appupdate.emitUnit
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel

/**
 * Sends the same refresh signal onNext sends when no next type exists.
 */
suspend fun JunkResultViewModel.finishAction(){
    refreshFlow.emitUnit()
}
