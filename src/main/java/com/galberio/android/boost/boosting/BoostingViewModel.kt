package com.galberio.android.boost.boosting

import app.analytics2.EventTracker
import androidx.lifecycle.viewModelScope
import app.apps.AppListRepository
import app.util.AppInfo
import app.base2.BaseViewModel
import boost.BoostRepository
import boostingdata.BoostingRepository
import config.ConfigReader
import app.analytics3.AnalyticsEvents
import appupdate.emitUnit as emitEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import state.BoostState
import java.util.Timer
import java.util.TimerTask

class BoostingViewModel(
    val boostingRepo: BoostingRepository,
    val boostRepo: BoostRepository,
    val appRepo: AppListRepository,
    val analyticRepo: EventTracker,
    val configRepo: ConfigReader
) : BaseViewModel() {
    private var startTime = 0L
    private var lastBoostTime = 0L
    val appList = ArrayList<AppInfo>()

    private val progressFlow = MutableSharedFlow<Unit>()
    val progressState = progressFlow

    private val boostStateFlow = MutableSharedFlow<BoostState>()
    val boostStateFlowAlias = boostStateFlow

    val scanFlow = MutableSharedFlow<Unit>()

    private val resultFlow = MutableSharedFlow<Unit>()
    val resultFlowAlias = resultFlow

    val cleanFlow = MutableSharedFlow<Unit>()

    init {
        boostingRepo.load()
    }

    val searchDelayMs = 200L

    private var boostTimer = Timer()

    fun init(duration: Long) {
        appList.clear()
        appList.addAll(appRepo.getInstalledApps())
        boostingRepo.start()
        // One app is shown per search step
        val appCount = duration / searchDelayMs
        appRepo.removeSystemApps(appList)
        appRepo.sortApps(appList)
        // With duration 5000 and searchDelayMs 200, this keeps at most 25 apps, after filtering
        // and sorting.
        appRepo.limitApps(appCount.toInt(), appList)
        viewModelScope.launch {
            startTime = System.currentTimeMillis()
            progressFlow.emit(Unit)
            // The scan always ends after the full duration, however many apps were listed.
            delay(duration)
            scanFlow.emit(Unit)
        }
    }

    fun scheduleBoost() {
        val task = object : TimerTask() {
            override fun run() {
                // The task runs on the Timer thread, so the emission is handed to viewModelScope.
                // Results arrive 10 s after scheduleBoost.
                viewModelScope.launch { resultFlow.emitEvent() }
            }
        }
        configRepo.prepareConfig()
        boostTimer.schedule(task, 10_000)
        viewModelScope.launch {
            analyticRepo.logEventWithPairs(
                AnalyticsEvents.boosterBoostStarted,
                "source" to "boost"
            )
            boostingRepo.reset()
            boostStateFlow.emit(BoostState(appList, 5000L, searchDelayMs))
            lastBoostTime = boostRepo.currentTime()
        }
    }

    override fun onCleared() {
        // Drops a pending result task so it cannot fire after the view model is cleared.
        boostTimer.cancel()
    }
}
