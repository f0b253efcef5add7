package app.boost.coroutines

import appupdate.emitUnit
import com.galberio.android.boost.boost.BoostViewModel

suspend fun BoostViewModel.ButtonClickCollector(){
    // Sends the same Unit as the init and clean collectors on the same channel.
    eventChannel.emitUnit()
}
