/*
 * Emits Unit on the view model's refreshFlow, either directly or through a suspend function object
 * that ignores its scope argument.
 */
package app.junk.coroutines

import appupdate.emitUnit
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun JunkResultViewModel.finishAction(){
    refreshFlow.emitUnit()
}

/** The form the binding launches; the continuation is the launch's own. */
class FinishActionCoroutine(private val viewModel: JunkResultViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is accepted and dropped; only the view model is kept.
     */
    constructor(viewModel: JunkResultViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.finishAction()
}
