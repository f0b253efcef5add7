package app.boost.coroutines

import appupdate.emitUnit
import com.galberio.android.boost.boost.BoostViewModel

suspend fun BoostViewModel.CleanButtonClickCollector() {
    // Emits the identical Unit signal, with nothing marking it as a clean click.
    eventChannel.emitUnit()
}
