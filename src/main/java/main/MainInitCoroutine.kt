/*
 * Asks the main view model's junk repository to calculate all junk sizes.
 */
package main

import com.galberio.android.main.activity.viewModel.MainActivityViewModel

internal class MainInitCoroutine(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.junkRepo.calculateAllJunkSize()
    }
}
