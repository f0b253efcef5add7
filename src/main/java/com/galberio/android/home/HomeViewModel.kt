/*
 * Keeps home-screen state in shared flows that other code fills from the injected repositories. It
 * also has two companion helpers: one paces a numeric progression into an Int flow, and one picks
 * the highest-priority instrument from a selection. Several flows have a second name that is the
 * same mutable object, not a read-only view, so callers can emit through either name.
 */
package com.galberio.android.home

import app.analytics2.EventTracker
import app.base2.BaseViewModel
import app.battery3.BatteryInfo
import boostrepo.BoostRepository
import com.galberio.android.instrument.InstrumentType
import config.ConfigReader
import app.exitdialog.ExitDialogPolicy
import app.junk2.JunkRepository
import app.ui.model.ExitDialogUIModel
import app.ui.model.HomeListUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class HomeViewModel(
        val boostRepo: BoostRepository,
        @JvmField val analyticRepo: EventTracker,
        val homeRepo: ExitDialogPolicy,
        val batteryRepo: BatteryInfo,
        val junkRepo: JunkRepository,
        val configRepo: ConfigReader
) : BaseViewModel() {


    /**
     * None of these shared flows has replay or a buffer, so an emit with no active collector is
     * dropped and a later collector sees only newer values.
     */
    val mutableBoostState = MutableSharedFlow<Boolean>()

    val mutableJunkState = MutableSharedFlow<HomeListUIModel>()
    val mutableBatteryState = MutableSharedFlow<Int>()
    val batteryState = mutableBatteryState


    val mutableCoolerState = MutableSharedFlow<ExitDialogUIModel>()
    val coolerState = mutableCoolerState


    private val mutableCpuState = MutableSharedFlow<Int>()
    val cpuState = mutableCpuState


    private val mutableHomeState = MutableSharedFlow<Boolean>()
    val homeState = mutableHomeState


    val mutableScanState = MutableSharedFlow<Unit>()
    val scanState = mutableScanState


    var selectedIndex: Int? = null
    var isFirstLoad = true
    @JvmField var isReady = false

    companion object {
        // Emits every value of the progression (walked one by one) with a 50 ms pause before each.
        @JvmStatic
        suspend fun emitProgress(model: HomeViewModel, progression: IntProgression, flow: MutableSharedFlow<Int>) {

            // step 1 keeps the direction but forces unit steps, so 0..100 step 10 yields 101
            // values and takes at least about 5.05 s.
            for (value in progression step 1) {
                delay(50)
                flow.emit(value)
            }
        }

        // Returns the first of BOOST, JUNK, BATTERY that is contained in the set.
        @JvmStatic
        fun findActiveInstrument(model : HomeViewModel, selected : Set<InstrumentType>) : InstrumentType? {
            return listOf(InstrumentType.BOOST, InstrumentType.JUNK, InstrumentType.BATTERY).firstOrNull {
                it in selected
            }
        }
    }
}
