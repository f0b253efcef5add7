/*
 * Runs the timing of a boost and reports it to the UI through shared flows. startBoosting stamps
 * the start time, logs two start events with the source and arms a timer that ends the run after
 * prepareConfig() ten-second units. checkAdAndRunBoosting and boosted can end it sooner, once
 * configured times since that stamp have passed. Every ending goes through runBoostingEnd with
 * this view model, so startBoosting must run first for the elapsed times to mean anything.
 */
package com.galberio.android.boosting

import androidx.lifecycle.viewModelScope
import app.analytics2.EventTracker
import app.analytics3.AnalyticsEvents
import app.boostdialog.runBoostingEnd
import app.base2.BaseViewModel
import boostrepo.BoostRepository
import timing.Clock
import config.ConfigReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class BoostDialogViewModel(
    private val configRepo: ConfigReader,
    val analyticRepo: EventTracker,
    val boostRepo: BoostRepository,
) : BaseViewModel() {

    /**
     * This flow has no replay or buffer, so anything emitted while nothing collects is dropped;
     * progress, status and result behave the same way.
     */
    private val _events = MutableSharedFlow<SilentAdEvent>()
    val events: SharedFlow<SilentAdEvent> = _events

    val _ready = MutableStateFlow(true)
    val ready: StateFlow<Boolean> = _ready

    private val _progress = MutableSharedFlow<Unit>()
    val progress: SharedFlow<Unit> = _progress

    private val _status = MutableSharedFlow<Unit>()
    val status: SharedFlow<Unit> = _status

    val _result = MutableSharedFlow<Long>()
    val result: SharedFlow<Long> = _result

    private var adJob: Job? = null
    private var boostJob: Job? = null
    /**
     * A cancelled Timer accepts no new tasks, so startBoosting can schedule only before boosted or
     * onCleared cancels it.
     */
    private val boostTimer = Timer()
    /**
     * This stays zero until startBoosting runs, so any elapsed time computed before then counts
     * from the epoch.
     */
    var lastStartTime = 0L
    var fromBattery = false
    var pendingFlag = false

    /**
     * What the boost icon's click hands to onProgressBarClick: the event that closes the screen.
     */
    val clickArgument = SilentAdEvent

    fun onProgressBarClick(event: SilentAdEvent) {
        viewModelScope.launch { _events.emit(event) }
    }

    /**
     * Without forceTimeout, and before the onFlowEnd time has passed, it only signals progress
     * after 500 ms and leaves the ending to the timer or a later call.
     */
    fun checkAdAndRunBoosting(forceTimeout: Boolean) {
        adJob = viewModelScope.launch(viewModelScope.coroutineContext + Clock.dispatcher()) {
            if (forceTimeout) {
                boosted()
            } else {
                val time = System.currentTimeMillis() - lastStartTime
                if (time >= configRepo.onFlowEnd()) {
                    boosted()
                } else {
                    delay(500)
                    _progress.emit(Unit)
                }
            }
        }.also { it.start() }
    }

    fun boosted() {
        boostJob = viewModelScope.launch(viewModelScope.coroutineContext + Clock.dispatcher()) {
            val time = System.currentTimeMillis() - lastStartTime
            val minDelay = configRepo.releaseConfig()
            if (time >= minDelay) {
                boostTimer.cancel()
                viewModelScope.launch { runBoostingEnd(this@BoostDialogViewModel) }
                return@launch
            }
            configRepo.releaseConfig()
            // Waits out the remainder: a 3000 ms minimum with 1200 ms elapsed waits 1800 ms.
            delay(minDelay - time)
            boostTimer.cancel()
            viewModelScope.launch { runBoostingEnd(this@BoostDialogViewModel) }
        }.also { it.start() }
    }

    fun startBoosting(fromBattery: Boolean) {
        // The task runs on the Timer's own thread after prepareConfig() times 10000 ms, so a value
        // of 3 gives 30 s.
        boostTimer.schedule(object : TimerTask() {
            override fun run() {
                // killing ad job
                if (adJob?.isActive == true) {
                    adJob?.cancel()
                }

                // killing any boosting job
                if (boostJob?.isActive == true) {
                    boostJob?.cancel()
                }

                viewModelScope.launch { runBoostingEnd(this@BoostDialogViewModel) }
            }
        }, configRepo.prepareConfig() * 10000L)

        lastStartTime = System.currentTimeMillis()
        this.fromBattery = fromBattery
        val sourceValue = if (this.fromBattery) "battery" else "one_tap_boost"
        val source = Pair("source", sourceValue)
        analyticRepo.logEventWithPairs(AnalyticsEvents.boosterScanStarted, source)
        analyticRepo.logEventWithPairs(AnalyticsEvents.boosterBoostStarted, source)
        viewModelScope.launch {
            _status.emit(Unit)
        }
    }

    override fun onCleared() {
        boostTimer.cancel()
    }
}
