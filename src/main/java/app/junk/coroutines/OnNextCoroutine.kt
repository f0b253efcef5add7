/*
 * Advances the result screen. It emits the next junk type on eventFlow, or emits on refreshFlow
 * when the current result has no next type. The function object form can be launched with a scope
 * argument that it ignores.
 */
package app.junk.coroutines

import appupdate.emitUnit
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun JunkResultViewModel.onNext() {
    val nextType = currentJunkResult.nextJunkType
    if (nextType == null) {
        refreshFlow.emitUnit()
    } else {
        eventFlow.emit(nextType)
    }
}

/** The form the binding launches; the continuation is the launch's own. */
class OnNextCoroutine(private val viewModel: JunkResultViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: JunkResultViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.onNext()
}
