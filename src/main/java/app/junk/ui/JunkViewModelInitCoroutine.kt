/*
 * Waits through Clock.delay(50), then copies the repository's junk state into the view model's
 * mutable state.
 */
package app.junk.ui

import com.galberio.android.junk.junk.JunkViewModel
import timing.Clock

class JunkViewModelInitCoroutine(
    private val viewModel: JunkViewModel,
) {
    suspend fun execute() = Clock.delay(50).let {
        viewModel.mutableJunkState.value = viewModel.junkRepo.getJunkState()
    }
}
