package app.settings.actions

import com.galberio.android.settings.SettingsFragment
import eldatro.EldaTroDialogFragment

class ShowEldaTroSheetAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        // The dialog is created once and reused on later taps.
        if (fragment.eldaTroDialog == null) {
            fragment.eldaTroDialog = EldaTroDialogFragment()
        }

        val dialog = fragment.eldaTroDialog
        // Checking isAdded and the tag stops a second copy being shown.
        if (dialog != null && !dialog.isAdded && fragment.childFragmentManager
                .findFragmentByTag("eldaTroBSDF") == null
        ) {
            // Any failure from show is dropped.
            runCatching {
                dialog.show(fragment.childFragmentManager, "eldaTroBSDF")
            }
        }
    }
}
