/*
 * Holds the state the battery info screen reacts to: two Unit signal streams, the selected
 * BatteryInfoUi, and arrays of TimedValue history. Each mutable flow is public for emitting and
 * has a read-only view for collectors.
 */
package com.galberio.android.battery.info

import app.metrics.TimedValue
import battery.BatteryInfoUi
import app.analytics2.EventTracker
import app.base2.BaseViewModel
import app.battery3.BatteryInfo
import app.battery2.BatteryInfoSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BatteryInfoViewModel(
    val batteryInfoRepo: BatteryInfoSource,
    val analyticRepo: EventTracker,
    val batteryRepo: BatteryInfo
) : BaseViewModel() {

    val infoEvents = MutableSharedFlow<Unit>()
    val infoEventFlow = infoEvents.asSharedFlow()

    val batteryEvents = MutableSharedFlow<Unit>()
    val batteryEventFlow = batteryEvents.asSharedFlow()

    /**
     * Unlike the shared flows here, this StateFlow keeps the latest item and replays it to new
     * collectors. It starts as null, meaning nothing is selected.
     */
    val selectedItem = MutableStateFlow<BatteryInfoUi?>(null)
    val selectedItemFlow = selectedItem.asStateFlow()

    val dataEvents = MutableSharedFlow<Array<TimedValue>>()
    val dataEventFlow = dataEvents.asSharedFlow()
}
