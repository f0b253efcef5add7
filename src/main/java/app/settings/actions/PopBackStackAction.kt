/*
 * Pops the current destination off the fragment's navigation back stack through its NavController.
 */
package app.settings.actions

import androidx.navigation.fragment.findNavController
import com.galberio.android.settings.SettingsFragment

class PopBackStackAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
