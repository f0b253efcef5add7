/*
 * Holds the boost screen's repositories, a state flow that starts at null and an event SharedFlow;
 * state and events expose the same objects as their mutable fields.
 */
package com.galberio.android.boost.boost

import app.analytics2.EventTracker
import app.base2.BaseViewModel
import boostrepo.BoostRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import flow.BoostStateFlow
import flow.MutableEventChannel
import app.instrument2.InstrumentChecker

class BoostViewModel(
        val analyticRepo: EventTracker, val boostRepo: BoostRepository,
        val instrumentRepo: InstrumentChecker
) : BaseViewModel() {

    val mutableState: BoostStateFlow
    init {
        mutableState = MutableStateFlow(null)
    }
    val state: BoostStateFlow = mutableState

    /**
     * With no replay, events emitted while nothing is collecting are dropped.
     */
    val eventChannel: MutableEventChannel = MutableSharedFlow<Any?>()
    val events: MutableEventChannel = eventChannel
}
