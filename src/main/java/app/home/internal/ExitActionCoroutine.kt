/*
 * Acts as a suspend function type that signals mutableScanState, first sending the closing
 * placement value to the view model's channel when the view model is not ready.
 */
package app.home.internal

import app.ads2.AdPlacements
import com.galberio.android.home.HomeViewModel
import appupdate.emitUnit
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExitActionCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the exit button launches; the continuation is the launch's own. */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // isReady is read once per call; true skips both the channel emission and the delay.
        when (viewModel.isReady) {

            true -> viewModel.mutableScanState.emitUnit()

            false -> {
                viewModel.channel.emit(AdPlacements.closingPlacement.value)
                // The 100 ms pause keeps the placement emission strictly ahead of the scan-state
                // signal.
                delay(100)
                viewModel.mutableScanState.emitUnit()
            }
        }
    }
}
