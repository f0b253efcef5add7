/*
 * When the given flag is true, runs PermissionSucceedCoroutine for the activity's view model
 * inside that view model's scope; a false flag does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.galberio.android.main.activity.MainActivity
import kotlinx.coroutines.launch
import main.PermissionSucceedCoroutine

class StoragePermissionCollector(
    private val value: Boolean,
    private val activity: MainActivity
) {
    fun collect() {
        if (value) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { PermissionSucceedCoroutine(viewModel)() }
        }
    }
}
