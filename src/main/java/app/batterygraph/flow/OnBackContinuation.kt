/*
 * Calls emitUnit on the view model's graphEvents, either directly or through OnBackContinuation, a
 * suspend function type whose invoke ignores the scope it is given.
 */
package app.batterygraph.flow

import appupdate.emitUnit
import com.galberio.android.battery.graph.BatteryGraphViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun onBackContinuation(viewModel: BatteryGraphViewModel) = viewModel.graphEvents.emitUnit()

/** The form the binding launches; the continuation is the launch's own. */
class OnBackContinuation(private val viewModel: BatteryGraphViewModel) : suspend (CoroutineScope) -> Unit {
    // The completion argument is dropped, so only the view model is kept.
    constructor(viewModel: BatteryGraphViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = onBackContinuation(viewModel)
}
