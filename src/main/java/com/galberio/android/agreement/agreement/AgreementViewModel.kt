package com.galberio.android.agreement.agreement

import app.analytics2.EventTracker
import app.base2.BaseViewModel
import consent.AgreementStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.galberio.android.main.config.ConfigManager
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import notificationflow.NotificationFlow

class AgreementViewModel(
    val agreementRepo: AgreementStore,
    val analyticRepo: EventTracker,
    val notificationFlow: NotificationFlow
) : BaseViewModel() {

    /**
     * Starts as true, so the screen reads as agreed before any user input.
     */
    val agreedState = MutableStateFlow(true)

    val agreedInfo = agreedState.asStateFlow()

    /**
     * True while the remote config is not fetched yet; the footer stays hidden meanwhile. Checked every 500 ms, as
     * the splash does, until the config has arrived.
     */
    val isRemoteConfigLoading: StateFlow<Boolean> = flow {
        while (!ConfigManager.splitChecked) delay(500)
        emit(false)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, !ConfigManager.splitChecked)

    /**
     * No replay, so an emission with no active collector is dropped.
     */
    val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()

}
