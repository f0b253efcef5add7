/*
 * Logs a graph-click analytics event and then streams batteryEvents, packaged as a function object
 * that a coroutine launch invokes with its scope.
 */
package app.batteryinfo.coroutines

import app.analytics3.AnalyticsEvents
import appupdate.stream
import com.galberio.android.battery.info.BatteryInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BatteryInfoViewModel.onGraphClickCoroutine(){
    // The event is logged before streaming starts.
    analyticRepo.logEvent(AnalyticsEvents.smartChargerGraphClicked)
    batteryEvents.stream()
}

/** The form the binding launches; the continuation is the launch's own. */
class OnGraphClickCoroutine(private val viewModel: BatteryInfoViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the launch's continuation but drops it and delegates to the primary constructor.
     */
    constructor(viewModel: BatteryInfoViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Ignores scope and calls the view model extension directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onGraphClickCoroutine()
}
