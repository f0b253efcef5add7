/*
 * Handles back presses and is enabled from construction. It reads the due warnings from the app
 * preferences on the main thread, then runs OnBackPressedCoroutine with them in the view model's
 * scope rather than a view-bound scope.
 */
package app.home.internal

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.instrument.WarningPrefs
import com.galberio.android.home.HomeFragment
import kotlinx.coroutines.launch

internal class BackPressCallback(private val fragment: HomeFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val viewModel = fragment.viewModel
        val dueWarnings = WarningPrefs.getDueWarnings(fragment.mApp.pref)
        val coroutineScope = viewModel.viewModelScope
        coroutineScope.launch { OnBackPressedCoroutine(viewModel, dueWarnings)() }
    }
}
