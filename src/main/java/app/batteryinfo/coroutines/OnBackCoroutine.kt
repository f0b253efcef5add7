/*
 * Puts the view model's back action, which streams infoEvents, into a function object that a
 * coroutine launch invokes with its scope.
 */
package app.batteryinfo.coroutines

import appupdate.stream
import com.galberio.android.battery.info.BatteryInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend  fun BatteryInfoViewModel.onBackCoroutine(){
    infoEvents.stream()
}

/** The form the binding launches; the continuation is the launch's own. */
class OnBackCoroutine(private val viewModel: BatteryInfoViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is accepted but not stored; only the view model is kept.
     */
    constructor(viewModel: BatteryInfoViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is unused; the work runs in the coroutine that calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onBackCoroutine()
}
