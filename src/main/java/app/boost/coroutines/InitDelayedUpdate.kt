/*
 * After delay(50), replaces the view model's state with fresh memory info from boostRepo.
 */
package app.boost.coroutines

import com.galberio.android.boost.boost.BoostViewModel
import timing.delay

suspend fun BoostViewModel.InitDelayedUpdate() {
    delay(50)
    mutableState.value = boostRepo.getMemoryInfo()
}
