package agreement

import appupdate.emitUnit
import com.galberio.android.agreement.agreement.AgreementViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signals one click by emitting Unit on the view model's events.
 */
internal class OnClickActionCoroutine(private val viewModel: AgreementViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the binding launches; the continuation is the launch's own. */
    constructor(viewModel: AgreementViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emitUnit()
    }
}
