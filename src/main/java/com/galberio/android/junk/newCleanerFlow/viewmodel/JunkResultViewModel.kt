/*
 * Holds state for the junk result screen: a nullable result state that starts at null, plus shared
 * flows for JunkType events and a Unit refresh signal, each exposed read-only.
 */
package com.galberio.android.junk.newCleanerFlow.viewmodel

import app.base2.BaseViewModel
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class JunkResultViewModel @Inject constructor() : BaseViewModel() {

    val mutableState = MutableStateFlow<JunkResultModel?>(null)

    val state: StateFlow<JunkResultModel?> = mutableState

    /**
     * A default MutableSharedFlow has no replay or buffer, so an emit with no active collector is
     * dropped, and with collectors emit suspends until each has received it.
     */
    val eventFlow = MutableSharedFlow<JunkType>()

    val events: SharedFlow<JunkType> = eventFlow

    val refreshFlow = MutableSharedFlow<Unit>()

    val refreshEvents: SharedFlow<Unit> = refreshFlow

    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentJunkResult: JunkResultModel
}
