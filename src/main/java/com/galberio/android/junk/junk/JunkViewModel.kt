/*
 * Holds the junk size as a StateFlow that stays null until loaded, and a shared flow of navigation
 * targets that the fragment forwards. init and both click handlers each launch a coroutine object
 * in viewModelScope.
 */
package com.galberio.android.junk.junk

import app.analytics2.EventTracker
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.junk.ui.JunkViewModelInitCoroutine
import app.junk.ui.OnButtonClickCoroutine
import app.junk.ui.OnCleanButtonClickCoroutine
import app.base2.BaseViewModel
import app.instrument2.InstrumentChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import device.storage.StorageInfoProvider
import kotlinx.coroutines.launch

class JunkViewModel(
        val analyticRepo: EventTracker,
        val junkRepo: StorageInfoProvider,
        val instrumentRepo: InstrumentChecker
) : BaseViewModel() {

    val mutableJunkState = MutableStateFlow<Long?>(null)
    val junkState = mutableJunkState
    val mutableJunkEvents = MutableSharedFlow<NavDirections>()
    val junkEvents = mutableJunkEvents

    /**
     * Starts at construction, possibly before any view collects junkEvents, so a navigation
     * emitted that early is dropped.
     */
    init {
        viewModelScope.launch { JunkViewModelInitCoroutine(this@JunkViewModel).execute() }
    }

    /** The central button (the ring): opens the scan at its first type. */
    fun onButtonClick() = viewModelScope.launch { OnButtonClickCoroutine(this@JunkViewModel).execute() }

    fun onCleanButtonClick() = viewModelScope.launch { OnCleanButtonClickCoroutine(this@JunkViewModel).execute() }
}
