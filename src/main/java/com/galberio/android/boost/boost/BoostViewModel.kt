package com.galberio.android.boost.boost

import app.analytics2.EventTracker
import app.base2.BaseViewModel
import boostrepo.BoostRepository
import com.onesignal.o0_2
import flow.BoostStateFlow
import flow.MutableEventChannel
import app.instrument2.InstrumentChecker
import utils.AppUtils

class BoostViewModel(
        val analyticRepo: EventTracker, val boostRepo: BoostRepository,
        val instrumentRepo: InstrumentChecker
) : BaseViewModel() {

    val mutableState: BoostStateFlow
    init {
        mutableState = AppUtils.wrapValue(null)
    }
    /**
     * state is the same object as mutableState, exposed for reading; it starts out holding null.
     */
    val state: BoostStateFlow = mutableState

    val mutableEvents: MutableEventChannel = o0_2.a(0, 0, null, 7)
    val events: MutableEventChannel = mutableEvents
}
