/*
 * Prepares the app list for the boost screen and drives it through shared flows. init trims the
 * apps to one per 200 ms search step, runs initCoroutine, and emits on scanFlow after the given
 * duration. scheduleBoost logs the start, emits the boost progress and arms a 10 s timer that
 * emits on resultFlow. onCleared cancels that timer.
 */
package com.galberio.android.boost.boosting

import app.analytics2.EventTracker
import androidx.lifecycle.viewModelScope
import app.apps.AppListRepository
import app.util.AppInfo
import app.base2.BaseViewModel
import boostrepo.BoostRepository
import process.ProcessRepository
import config.ConfigReader
import app.analytics3.AnalyticsEvents
import appupdate.emitUnit as emitEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import progress.SearchProgress
import boosting.initCoroutine
import java.util.Timer
import java.util.TimerTask

class BoostingViewModel(
    val boostingRepo: ProcessRepository,
    val boostRepo: BoostRepository,
    val appRepo: AppListRepository,
    val analyticRepo: EventTracker,
    val configRepo: ConfigReader
) : BaseViewModel() {
    var startTime = 0L
    var lastBoostTime = 0L
    val appList = ArrayList<AppInfo>()

    val progressFlow = MutableSharedFlow<SearchProgress>()
    val progressState = progressFlow

    private val boostStateFlow = MutableSharedFlow<SearchProgress>()
    val boostStateFlowAlias = boostStateFlow

    val scanFlow = MutableSharedFlow<Unit>()

    private val resultFlow = MutableSharedFlow<Unit>()
    val resultFlowAlias = resultFlow

    val cleanFlow = MutableSharedFlow<Long>()

    init {
        boostingRepo.load()
    }

    val searchDelayMs = 200L

    var boostTimer = Timer()

    fun init(duration: Long) {
        appList.clear()
        appList.addAll(appRepo.getAppList())
        boostingRepo.start()
        // One app is shown per search step
        val appCount = duration / searchDelayMs
        // Blacklisting and sorting come first, so the count given to trimAppList applies to the
        // filtered, sorted list.
        appRepo.applyBlacklist(appList)
        appRepo.sortApps(appList)
        appRepo.trimAppList(appCount.toInt(), appList)
        viewModelScope.launch {
            initCoroutine(this@BoostingViewModel, duration)
            // The delay starts only after initCoroutine returns, so scanFlow fires at least
            // duration after init was called.
            delay(duration)
            scanFlow.emit(Unit)
        }
    }

    fun scheduleBoost() {
        val task = object : TimerTask() {
            // The TimerTask runs on the Timer's own thread, so it launches the emission in
            // viewModelScope.
            override fun run() {
                viewModelScope.launch { resultFlow.emitEvent() }
            }
        }
        configRepo.prepareConfig()
        // The task fires once, 10 000 ms after scheduling, whether or not the coroutine below has
        // finished.
        boostTimer.schedule(task, 10_000)
        viewModelScope.launch {
            analyticRepo.logEventWithPairs(
                AnalyticsEvents.boosterBoostStarted,
                "source" to "boost"
            )
            boostingRepo.reset()
            boostStateFlow.emit(SearchProgress(appList, 5000L, searchDelayMs))
            lastBoostTime = boostRepo.boosted()
        }
    }

    override fun onCleared() {
        // Cancelling discards a task that has not yet run.
        boostTimer.cancel()
    }
}
