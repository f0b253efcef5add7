/*
 * Tracks which QuickToggle entries are checked, starting with BOOSTING, and holds the event flows
 * the battery screen listens to. onCheckBoxAction applies unchecks at once, but a check for
 * ordinal 1 or for ordinals 2 and 3 first asks PermissionChecker. If that check fails, the set
 * stays unchanged and brightnessFlow or autoBrightnessFlow fires. For ordinals 2 and 3 the toggle
 * is kept as pending. updateOnSettingsPermissionAction asks again and either commits the pending
 * toggle or drops BRIGHTNESS and AUTO_BRIGHTNESS and pushes the set to observers. Boolean answers
 * on settingsWritePermissionResultFlow are handed to SettingsPermissionResultCoroutine.
 */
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
import app.battery4.SettingsPermissionResultCoroutine
import app.instrument2.InstrumentChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.permission.PermissionChecker

class BatteryViewModel(
    private val permissionRepository: PermissionChecker,
    val analyticRepo: EventTracker,
    val instrumentRepo: InstrumentChecker,
    val batteryInfoRepo: BatteryInfoSource
) : BaseViewModel() {

    /**
     * Starts with BOOSTING checked. Because it is a set, checking an entry that is already present
     * changes nothing.
     */
    val selectedTypes = mutableSetOf(QuickToggle.BOOSTING)
    /**
     * Holds the ordinal-2 or ordinal-3 toggle whose check is waiting on permission. A second such
     * check before updateOnSettingsPermissionAction overwrites it, so only the latest one is
     * committed.
     */
    private var pendingCheckBoxType: QuickToggle? = null
    var hasPendingAction = false

    /**
     * Starts as the same set object as selectedTypes, so updateSelection changes its value
     * without notifying observers; only the assignment in updateOnSettingsPermissionAction
     * notifies them.
     */
    val mutableSelectedTypes = MutableLiveData<Set<QuickToggle>>(selectedTypes)
    val selectedTypesLiveData: LiveData<Set<QuickToggle>> = mutableSelectedTypes

    /**
     * Stays null until the first BatteryInfo is written.
     */
    val mutableBatteryInfoState = MutableStateFlow<BatteryInfo?>(null)
    val batteryInfoState = mutableBatteryInfoState

    val mutableEnabledState = MutableStateFlow(false)
    val enabledState = mutableEnabledState

    /**
     * Each public name below is the same mutable flow object as the field assigned to it, not a
     * read-only view, so holders of either name can emit as well as collect.
     */
    val boostStartEvents = MutableSharedFlow<Unit>()
    val boostStartFlow = boostStartEvents

    val stopEvents = MutableSharedFlow<Unit>()
    val stopFlow = stopEvents
    /**
     * These shared flows use the defaults, with no replay and no buffer, so an event emitted while
     * no collector is active is lost.
     */
    private val _brightnessEvents = MutableSharedFlow<Unit>()
    val brightnessFlow = _brightnessEvents
    private val _autoBrightnessEvents = MutableSharedFlow<Unit>()
    val autoBrightnessFlow = _autoBrightnessEvents
    // OptimizeCoroutine emits one of these per selected toggle (by QuickToggle order) and
    // finishEvents; BatteryFragment acts on each.
    val batterySaverEvents = MutableSharedFlow<Unit>()
    val boostDialogFlow = batterySaverEvents
    val highPerformanceEvents = MutableSharedFlow<Unit>()
    val bluetoothDisableFlow = highPerformanceEvents
    val screenBrightnessEvents = MutableSharedFlow<Unit>()
    val brightnessModeFlow = screenBrightnessEvents
    val accelerometerEvents = MutableSharedFlow<Unit>()
    val screenBrightnessFlow = accelerometerEvents
    val bluetoothEvents = MutableSharedFlow<Unit>()
    val wifiDisableFlow = bluetoothEvents
    val finishEvents = MutableSharedFlow<Unit>()
    val batteryInstrumentFlow = finishEvents

    /** The write-settings dialog's answer; SettingsPermissionResultCoroutine acts on it. */
    val settingsWritePermissionResultFlow = MutableSharedFlow<Boolean>()

    /**
     * Each answer builds a new SettingsPermissionResultCoroutine from this view model and the
     * answer and calls run. onEach handles answers one at a time, in arrival order, until
     * viewModelScope is cancelled.
     */
    init {
        settingsWritePermissionResultFlow
            .onEach { SettingsPermissionResultCoroutine(this, it).run() }
            .launchIn(viewModelScope)
    }

    /**
     * Example: checking ordinal 2 while canRequestPermission is false leaves selectedTypes
     * unchanged, stores the toggle as pending and emits on brightnessFlow.
     */
    fun onCheckBoxAction(isChecked: Boolean, type: QuickToggle) {
        // The entries at ordinals 2 and 3 need the settings permission, the one at ordinal 1 another check
        when (type.ordinal) {
            1 -> {
                if (isChecked) {
                    // The check is applied only when isPermissionBlocked returns true. Otherwise
                    // autoBrightnessFlow fires and nothing is stored as pending.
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

    /**
     * Changes the set in place, which also changes the value already held by mutableSelectedTypes,
     * but sends no notification.
     */
    private fun updateSelection(isChecked: Boolean, type: QuickToggle) {
        if (isChecked) {
            selectedTypes.add(type)
        } else {
            selectedTypes.remove(type)
        }
    }

    fun updateOnSettingsPermissionAction() {
        if (permissionRepository.canRequestPermission()) {
            pendingCheckBoxType?.let { updateSelection(true, it) }
            pendingCheckBoxType = null
        } else {
            // Removes these two entries by name, whatever they are, and leaves pendingCheckBoxType
            // as it was.
            updateSelection(false, QuickToggle.BRIGHTNESS)
            updateSelection(false, QuickToggle.AUTO_BRIGHTNESS)
            viewModelScope.launch {
                // Assigning the same set object still dispatches to observers. viewModelScope runs
                // on the main dispatcher, which setValue requires.
                mutableSelectedTypes.value = selectedTypes
            }
        }
    }
}
