/*
 * Carries the battery graph screen's events: a Unit signal and arrays of TimedValue history. Each
 * mutable flow stays public for emitting, and a read-only SharedFlow is exposed for collecting.
 */
package com.galberio.android.battery.graph

import app.metrics.TimedValue
import app.base2.BaseViewModel
import app.battery3.BatteryInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BatteryGraphViewModel(val batteryRepo: BatteryInfo) : BaseViewModel() {

    val graphEvents = MutableSharedFlow<Unit>()
    val graphEventFlow = graphEvents.asSharedFlow()

    val historyEvents = MutableSharedFlow<Array<TimedValue>>()
    val historyEventFlow = historyEvents.asSharedFlow()
}
