/*
 * Logs the battery info click to analytics, then emits on the view model's boostStartEvents. The
 * class wraps that call as a suspending lambda over a CoroutineScope so that it can be launched.
 */
package app.battery4

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.battery.battery.BatteryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs from BatteryViewModel.onBatteryInfoAction.
suspend fun batteryInfoAction(viewModel:BatteryViewModel) {
	viewModel.analyticRepo.logEvent(AnalyticsEvents.batteryInfoClicked)
	viewModel.boostStartEvents.emitUnit()
}

/** The form the binding launches; the continuation is the launch's own. */
class BatteryInfoActionCoroutine(private val viewModel: BatteryViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only the view model is kept.
     */
    constructor(viewModel: BatteryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = batteryInfoAction(viewModel)
}
