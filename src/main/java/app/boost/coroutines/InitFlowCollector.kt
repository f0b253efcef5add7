/*
 * Sends a single Unit event on the view model's eventChannel.
 */
package app.boost.coroutines

import appupdate.emitUnit
import com.galberio.android.boost.boost.BoostViewModel

suspend fun BoostViewModel.InitFlowCollector(){
    eventChannel.emitUnit()
}
