/*
 * Holds state for the battery optimization screen: the enabled flag, which the fragment writes, a
 * battery info StateFlow fed with BatteryMonitor readings, and start and stop flows the fragment
 * collects to recolor its icon.
 */
package com.galberio.android.battery.battery_optimization

import app.analytics2.EventTracker
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import battery.BatteryInfo
import battery.QuickToggle
import app.battery2.BatteryInfoSource
import app.analytics3.AnalyticsEvents
import app.instrument2.InstrumentChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class BatteryOptimizationViewModel(
    val analyticRepository: EventTracker,
    val instrumentRepository: InstrumentChecker,
    private val batteryInfoRepository: BatteryInfoSource
) : BaseViewModel() {

    private val selectedTypes = mutableSetOf(QuickToggle.BOOSTING)
    /**
     * Lets the fragment skip duplicate start or stop events when the reported state has not
     * changed.
     */
    var batteryEnabled = false

    private val _batteryInfoState = MutableStateFlow<BatteryInfo?>(null)
    val batteryInfoState = _batteryInfoState

    private val _startEvents = MutableSharedFlow<Unit>()
    val startEventsFlow = _startEvents
    private val _stopEvents = MutableSharedFlow<Unit>()
    val stopEventsFlow = _stopEvents

    /**
     * Logs the click, then emits on startEventsFlow, which turns the fragment's icon red.
     * batteryEnabled is left unchanged.
     */
    fun startOptimization() {
        if (selectedTypes.isEmpty()) return
        analyticRepository.logEvent(AnalyticsEvents.batteryOptimizeClicked)
        viewModelScope.launch {
            _startEvents.emit(Unit)
        }
    }
}
