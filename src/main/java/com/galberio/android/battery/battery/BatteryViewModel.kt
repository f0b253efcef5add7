package com.galberio.android.battery.battery

import app.analytics2.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import battery.BatteryInfo
import battery.QuickToggle
import app.battery2.BatteryInfoSource
import appupdate.emitUnit
import app.instrument2.InstrumentChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.permission.PermissionChecker

class BatteryViewModel(
    private val permissionRepository: PermissionChecker,
    private val analyticRepository: EventTracker,
    private val instrumentRepository: InstrumentChecker,
    private val batteryInfoRepository: BatteryInfoSource
) : BaseViewModel() {

    private val _selectedTypes = mutableSetOf(QuickToggle.BOOSTING)
    private var pendingCheckBoxType: QuickToggle? = null
    var hasPendingAction = false

    /**
     * Starts as the same set object as _selectedTypes, so updateSelection changes its value
     * without notifying observers; only the assignment in updateOnSettingsPermissionAction
     * notifies them.
     */
    private val _selectedTypesLiveData = MutableLiveData<Set<QuickToggle>>(_selectedTypes)
    val selectedTypesLiveData: LiveData<Set<QuickToggle>> = _selectedTypesLiveData

    private val _batteryInfoState = MutableStateFlow<BatteryInfo?>(null)
    val batteryInfoState = _batteryInfoState

    private val _enabledState = MutableStateFlow(false)
    val enabledState = _enabledState

    /**
     * These flows have no replay and no buffer: emit suspends until current collectors take the
     * event, and an event sent with no collector is lost.
     */
    private val _boostStartEvents = MutableSharedFlow<Unit>()
    val boostStartFlow = _boostStartEvents

    private val _stopEvents = MutableSharedFlow<Unit>()
    val stopFlow = _stopEvents
    private val _brightnessEvents = MutableSharedFlow<Unit>()
    val brightnessFlow = _brightnessEvents
    private val _autoBrightnessEvents = MutableSharedFlow<Unit>()
    val autoBrightnessFlow = _autoBrightnessEvents
    private val _scanEvents = MutableSharedFlow<Unit>()
    val scanFlow = _scanEvents
    private val _cleanEvents = MutableSharedFlow<Unit>()
    val cleanFlow = _cleanEvents
    private val _optimizeEvents = MutableSharedFlow<Unit>()
    val optimizeFlow = _optimizeEvents
    private val _cpuEvents = MutableSharedFlow<Unit>()
    val cpuFlow = _cpuEvents
    private val _notifyEvents = MutableSharedFlow<Unit>()
    val notifyFlow = _notifyEvents
    private val _junkEvents = MutableSharedFlow<Unit>()
    val junkFlow = _junkEvents

    fun onCheckBoxAction(isChecked: Boolean, type: QuickToggle) {
        // The entries at ordinals 2 and 3 need the settings permission, the one at ordinal 1 another check
        when (type.ordinal) {
            // Branches go by ordinal, so reordering QuickToggle entries changes which toggle takes
            // which path. Checking this one selects it only when isPermissionBlocked() is true;
            // otherwise it only emits an event.
            1 -> {
                if (isChecked) {
                    if (permissionRepository.isPermissionBlocked()) {
                        updateSelection(isChecked, type)
                    } else
                        viewModelScope.launch {
                            _autoBrightnessEvents.emitUnit()
                        }
                } else {
                    updateSelection(isChecked, type)
                }
            }

            2, 3 -> {
                if (isChecked) {
                    if (permissionRepository.canRequestPermission())
                        updateSelection(isChecked, type)
                    else {
                        // Only one pending type is kept; a second request before the answer
                        // replaces the first.
                        pendingCheckBoxType = type
                        viewModelScope.launch {
                            _brightnessEvents.emitUnit()
                        }
                    }
                } else {
                    updateSelection(isChecked, type)
                }
            }

            else -> updateSelection(isChecked, type)
        }
    }

    private fun updateSelection(isChecked: Boolean, type: QuickToggle) {
        if (isChecked) {
            _selectedTypes.add(type)
        } else {
            _selectedTypes.remove(type)
        }
    }

    /**
     * On grant, applies the remembered type and clears it. On refusal, drops both brightness
     * toggles and pushes the set to observers; the pending type then stays as it was.
     */
    fun updateOnSettingsPermissionAction() {
        if (permissionRepository.canRequestPermission()) {
            pendingCheckBoxType?.let { updateSelection(true, it) }
            pendingCheckBoxType = null
        } else {
            updateSelection(false, QuickToggle.BRIGHTNESS)
            updateSelection(false, QuickToggle.AUTO_BRIGHTNESS)
            viewModelScope.launch {
                _selectedTypesLiveData.value = _selectedTypes
            }
        }
    }
}
