/*
 * Lazily creates the ignored apps dialog and caches it on the fragment, so later calls reuse the
 * same instance.
 */
package app.settings.actions

import com.galberio.android.settings.SettingsFragment
import ignoredapps.IgnoredAppsDialogFragment

class ShowIgnoredAppsSheetAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        if (fragment.ignoredAppsDialog == null) {
            fragment.ignoredAppsDialog = IgnoredAppsDialogFragment()
        }

        val dialog = fragment.ignoredAppsDialog
        // The isAdded check and the tag lookup together stop repeated taps from stacking a second
        // copy of the sheet.
        if (dialog != null && !dialog.isAdded && fragment.childFragmentManager
                .findFragmentByTag("ignoredAppsBSDF") == null
        ) {
            // runCatching discards any exception that show throws, so a failed show leaves the
            // screen unchanged.
            runCatching {
                dialog.show(fragment.childFragmentManager, "ignoredAppsBSDF")
            }
        }
    }
}
