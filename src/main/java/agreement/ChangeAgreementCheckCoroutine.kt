package agreement

import com.galberio.android.agreement.agreement.AgreementViewModel

/**
 * Stores the given checkbox state as the view model's current checked value.
 */
internal class ChangeAgreementCheckCoroutine(private val model: AgreementViewModel, private val checked: Boolean) {
    operator fun invoke() {
        model.checkedFlow.value = checked
    }
}
