package agreement

import com.galberio.android.agreement.agreement.AgreementViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given checkbox state as the view model's current agreed state.
 */
internal class ChangeAgreementCheckCoroutine(private val model: AgreementViewModel, private val checked: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The form the binding launches; the continuation is the launch's own. */
    constructor(model: AgreementViewModel, checked: Boolean, completion: Continuation<*>?) : this(model, checked)

    override suspend fun invoke(scope: CoroutineScope) {
        model.agreedState.value = checked
    }
}
