/*
 * Holds the analyze step's flows as MutableSharedFlows without replay, which the fragment
 * collects. updateState and permissionHandled each do their work in viewModelScope, so callers
 * never suspend. The open event is logged in init, so it is logged once per view model instance
 * rather than once per view.
 */
package com.galberio.android.agreement.on_boarding_analyze

import androidx.lifecycle.viewModelScope
import app.analytics2.EventTracker
import app.analytics3.AnalyticsEvents
import app.base2.BaseViewModel
import app.callback.PermissionHandledCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import onboarding.OnBoardingRepo

class OnBoardingAnalyzeViewModel(
    val analyticRepo: EventTracker,
    val onBoardingRepo: OnBoardingRepo
) : BaseViewModel() {

    val mutableState = MutableSharedFlow<OnBoardingAnalyzeState>()
    val state: SharedFlow<OnBoardingAnalyzeState> = mutableState

    val mutableEvents = MutableSharedFlow<OnBoardingAnalyzeEvent>()
    val events: SharedFlow<OnBoardingAnalyzeEvent> = mutableEvents

    /** The scan screen's finish; its collector opens home. */
    val sendFlow = MutableSharedFlow<Unit>()

    /** The permission step is over; its collector shows the scan button. */
    val stateFlow = MutableSharedFlow<Unit>()

    init {
        analyticRepo.logEvent(AnalyticsEvents.obScanResultOpened)
    }

    /** Reports the permission answer: 2 granted, 3 denied, 4 skipped. */
    fun permissionHandled(permissionState: Int) {
        viewModelScope.launch { PermissionHandledCoroutine(permissionState, this@OnBoardingAnalyzeViewModel)() }
    }

    fun updateState(state: OnBoardingAnalyzeState) {
        // On a flow without replay or buffer, emit suspends until every subscribed collector has
        // taken the value, so it runs in its own coroutine. With no subscriber, the value is lost.
        viewModelScope.launch {
            mutableState.emit(state)

        }
    }

}
