/*
 * Asks the main view model's junk repository to refresh all junk sizes.
 */
package main

import com.galberio.android.main.activity.viewModel.MainActivityViewModel

internal class PermissionSucceedCoroutine(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.junkRepo.refreshAllJunkSize()
    }
}
