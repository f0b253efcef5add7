package app.solvalor.flow

import appupdate.emitUnit
import com.galberio.android.battery.graph.SolvaLorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only Unit is emitted, so graphEvents collectors learn that the event happened and get no data
 * with it.
 */
internal suspend fun onBackContinuation(viewModel: SolvaLorViewModel) = viewModel.graphEvents.emitUnit()

/** The form the binding launches; the continuation is the launch's own. */
class OnBackContinuation(private val viewModel: SolvaLorViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SolvaLorViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = onBackContinuation(viewModel)
}
