package agreement

import appupdate.emitUnit
import com.galberio.android.agreement.agreement.AgreementViewModel

/**
 * Signals one click by emitting Unit on the view model's actionFlow.
 */
internal class OnClickActionCoroutine(private val viewModel: AgreementViewModel) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emitUnit()
    }
}
