/*
 * Runs the battery screen: it ties ViewModel events to UI actions, starts setup coroutines, and
 * links a battery monitor and an instrument callback to the resume and pause cycle. setupView
 * subscribes one handler to each flow for the view's lifetime, launches initialization, registers
 * two fragment result listeners and may start an optimize run. onResume starts the monitor and
 * onPause takes it down, so battery updates arrive only while the screen is resumed. The two
 * activity result launchers are registered when the binding is ready and unregistered when the
 * view is destroyed.
 */
package com.galberio.android.battery.battery

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.analytics3.AnalyticsEvents
import app.base2.BaseBindingFragment
import app.battery.BatteryMonitor
import app.battery4.adjustScreenBrightness
import app.battery4.BatteryFragmentArgs
import app.battery4.disableBluetooth
import app.battery4.disableWifi
import app.battery4.initViewModel
import app.battery4.InstrumentResultLambda
import app.battery4.observeBluetoothPermission
import app.battery4.openBatteryInfo
import app.battery4.openWriteSettings
import app.battery4.OptimizeCoroutine
import app.battery4.resetBrightnessMode
import app.battery4.setBatteryInstrument
import app.battery4.SetDefaultOptimizeTypesCoroutine
import app.battery4.FragmentResultLambda as SettingsPermissionLambda
import app.battery4.showBoostDialog
import app.battery4.showDialog
import app.battery4.SwitchingCallback
import app.battery4.UpdateBatteryInfoCoroutine
import app.battery4.UpdateWarningStateCoroutine
import com.galberio.android.instrument.InstrumentType
import app.ui.binding.BatteryBindingBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BatteryFragment : BaseBindingFragment<BatteryViewModel>(BatteryViewModel::class) {

    /**
     * Nullable so that onDestroyView can run safely even if onBindingReady never assigned it.
     */
    var boostResultLauncher: ActivityResultLauncher<Intent>? = null

    var settingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Lazy, so requireContext runs only on first use, after attachment; the same monitor is reused
     * across every resume and pause.
     */
    private val batteryReceiver by lazy { BatteryMonitor(requireContext()) }

    val navArgs by navArgs<BatteryFragmentArgs>()

    override fun setupView(view: View) {
        collectInterstitialIfLucky()

        with(viewModel) {
            stopFlow.onEach { openWriteSettings(this@BatteryFragment) }.launchIn(viewLifecycleOwner.lifecycleScope)
            boostStartFlow.onEach { openBatteryInfo(this@BatteryFragment) }.launchIn(viewLifecycleOwner.lifecycleScope)
            brightnessFlow.onEach { showDialog(this@BatteryFragment) }.launchIn(viewLifecycleOwner.lifecycleScope)
            autoBrightnessFlow.onEach { observeBluetoothPermission(this@BatteryFragment) }.launchIn(viewLifecycleOwner.lifecycleScope)
            batteryInstrumentFlow
                .onEach { setBatteryInstrument(this@BatteryFragment) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            boostDialogFlow
                .onEach { showBoostDialog(this@BatteryFragment) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            bluetoothDisableFlow
                .onEach { disableBluetooth(this@BatteryFragment) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            wifiDisableFlow
                .onEach { disableWifi(this@BatteryFragment) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            screenBrightnessFlow
                .onEach { adjustScreenBrightness(this@BatteryFragment) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            brightnessModeFlow
                .onEach { resetBrightnessMode(this@BatteryFragment) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Seeds the value that the onResume callback compares against, so
            // UpdateWarningStateCoroutine is launched only when the enabled state actually
            // changes.
            hasPendingAction = instrumentRepo.isInstrumentEnabled(InstrumentType.BATTERY)
            // Both run in viewModelScope and are launched again each time setupView runs, for
            // example after view recreation.
            viewModelScope.launch { initViewModel(viewModel) }
            viewModelScope.launch { SetDefaultOptimizeTypesCoroutine(viewModel).run() }

            // Both events are logged on every setupView call, so a recreated view logs them again.
            analyticRepo.logEvent(AnalyticsEvents.batteryScreenOpened)
            analyticRepo.logEvent(AnalyticsEvents.homeBatteryOpened)
        }

        // These request keys must match the keys used by whichever screen sets the result.
        setFragmentResultListener(
            requestKey = "boost_result_key",
            listener = InstrumentResultLambda(this@BatteryFragment)
        )

        setFragmentResultListener(
            requestKey = "settings_permission_key",
            listener = SettingsPermissionLambda(this@BatteryFragment)
        )

        // The optimize run starts only after the result listeners are registered, and only when
        // the navigation argument requests it.
        if(navArgs.needToStartBoost) {
            with(viewModel) {
                viewModelScope.launch { OptimizeCoroutine(viewModel).run() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the launchers that belong to this view; onBindingReady registers new ones.
        boostResultLauncher?.unregister()
        settingsLauncher?.unregister()
    }

    override fun onPause() {
        super.onPause()

        // Undoes the start made in onResume: the broadcast receiver is unregistered, and the
        // monitor's listener and receiver are then cleared.
        val monitor = batteryReceiver
        monitor.context.unregisterReceiver(monitor.receiver)
        monitor.listener = null
        monitor.receiver = null
    }

    override fun onResume() {
        super.onResume()

        showToolbar()

        // Each reading the monitor reports launches its own UpdateBatteryInfoCoroutine with that
        // value.
        batteryReceiver.start {
            with(viewModel) {
                viewModelScope.launch { UpdateBatteryInfoCoroutine(viewModel, it).run() }
            }
        }

        // Compare-then-set: if hasPendingAction is true and the callback reports true, nothing
        // happens; if it reports false, the field becomes false and one update coroutine is
        // launched.
        setInstrumentAction(InstrumentType.BATTERY) {
            with(viewModel) {
                if (hasPendingAction != it) {
                    hasPendingAction = it
                    viewModelScope.launch { UpdateWarningStateCoroutine(viewModel, it).run() }
                }
            }
        }

        // Runs on every resume, so the state is refreshed after returning from another screen such
        // as system settings.
        viewModel.updateOnSettingsPermissionAction()
    }

    override fun onStop() {
        super.onStop()
        // Clears both activity fields on every stop; onResume registers the instrument action
        // again through setInstrumentAction.
        with(mainActivity) {
            selectedInstrument = null
            visibilityListener = null
        }
    }

    override fun createBinding() = BatteryBindingBase.inflate(layoutInflater)

    override fun onBindingReady() {
        with(binding as BatteryBindingBase) {
            viewModel = this@BatteryFragment.viewModel
            // Bitwise or adds the underline while keeping any paint flags already set.
            percentText.paintFlags = percentText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // registerForActivityResult must be called before the fragment reaches STARTED or it
            // throws, so this registration has to stay in the binding setup path.
            boostResultLauncher = registerForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                callback = SwitchingCallback(this@BatteryFragment, 0) as ActivityResultCallback<ActivityResult>
            )

            settingsLauncher = registerForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                callback = androidx.constraintlayout.core.state.d(1)
            )
        }
    }

    companion object {
        /** Read (and unused) by SwitchingCallback's result branch for this fragment; always 0. */
        const val DEFAULT_ZERO = 0
    }
}
