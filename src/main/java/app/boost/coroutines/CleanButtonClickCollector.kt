/*
 * Sends a Unit event on the view model's eventChannel, either as an extension function or through
 * a class that a binding can launch with a scope.
 */
package app.boost.coroutines

import appupdate.emitUnit
import com.galberio.android.boost.boost.BoostViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BoostViewModel.CleanButtonClickCollector() {
    eventChannel.emitUnit()
}

/** The form the binding launches; the continuation is the launch's own. */
class CleanButtonClickCollector(private val viewModel: BoostViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, and only the view model is kept.
     */
    constructor(viewModel: BoostViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.CleanButtonClickCollector()
}
