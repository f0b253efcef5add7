package com.galberio.android.junk.junk

import app.analytics2.EventTracker
import androidx.navigation.NavDirections
import app.base2.BaseViewModel
import app.instrument2.InstrumentChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import device.storage.StorageInfoProvider

class JunkViewModel(
        val analyticRepo: EventTracker,
        val junkRepo: StorageInfoProvider,
        val instrumentRepo: InstrumentChecker
) : BaseViewModel() {

    /**
     * Null until the junk size has been loaded.
     */
    val mutableJunkState = MutableStateFlow<Long?>(null)
    val junkState = mutableJunkState
    /**
     * No replay, so navigation events are not re-delivered to a recreated view, and those sent
     * with no collector are lost.
     */
    val mutableJunkEvents = MutableSharedFlow<NavDirections>()
    val junkEvents = mutableJunkEvents
}
