/*
 * Holds the banner result screen's state and its one-shot event channels, backed by the
 * repositories passed to the constructor. The state flows keep a current value that starts as
 * null. The shared flows have no replay and carry events that BannerResultFragment collects while
 * its view exists.
 */
package com.galberio.android.banner_result

import app.base2.BaseViewModel
import app.battery3.BatteryInfo
import boostrepo.BoostRepository
import com.galberio.android.instrument.InstrumentType
import config.ConfigReader
import instrument.RecommendedInstrumentInfoModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.analytics2.EventTracker

class BannerResultViewModel(
    val boostRepo: BoostRepository,
    val batteryRepo: BatteryInfo,
    val analyticRepo: EventTracker,
    val configRepo: ConfigReader
) : BaseViewModel() {

    /**
     * Null until an instrument type is set; readers use the read-only boostState.
     */
    val boostStateFlow = MutableStateFlow<InstrumentType?>(null)
    val boostState = boostStateFlow.asStateFlow()

    val mutableState = MutableStateFlow<Long?>(null)

    /**
     * Integer events consumed by the fragment's ProgressUpdater.
     */
    val boostEvents = MutableSharedFlow<Int>()
    val boostEventFlow = boostEvents.asSharedFlow()

    /**
     * Recommendations consumed by the fragment's StateUiUpdater.
     */
    val junkEvents = MutableSharedFlow<RecommendedInstrumentInfoModel>()
    val junkEventFlow = junkEvents.asSharedFlow()

    /**
     * Unlike the other event flows, this one has no read-only counterpart.
     */
    val batteryEvents = MutableSharedFlow<Unit>()

    /**
     * Events here are consumed by the fragment's BackNavigator.
     */
    val analyticsEvents = MutableSharedFlow<Unit>()
    val analyticsEventFlow = analyticsEvents.asSharedFlow()

    /**
     * The junk recommendation is asked of the fragment through batteryEvents: its ViewModelLauncher
     * answers with SetJunkSizeCoroutine, which emits the recommendation into [events] (junkEvents).
     */
    suspend fun recommendJunk(events: MutableSharedFlow<RecommendedInstrumentInfoModel>) {
        batteryEvents.emit(Unit)
    }
}
