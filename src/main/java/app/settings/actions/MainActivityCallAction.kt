/*
 * Delegates to the fragment's main activity to add a one-tap boost shortcut.
 */
package app.settings.actions

import com.galberio.android.settings.SettingsFragment

class MainActivityCallAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        fragment.mainActivity.addOneTapBoostShortcut()
    }
}
