package app.settings.actions

import com.galberio.android.settings.SettingsFragment
import eldatro.EldaTroDialogFragment

class ShowEldaTroSheetAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        // The dialog is created once and reused on later taps.
        if (fragment.binding2 == null) {
            fragment.binding2 = EldaTroDialogFragment()
        }

        val dialog = fragment.binding2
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
