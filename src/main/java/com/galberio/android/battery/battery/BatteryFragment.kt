package com.galberio.android.battery.battery

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.analytics3.AnalyticsEvents
import app.base2.BaseBindingFragment
import app.battery.BatteryMonitor
import app.battery4.AdjustScreenBrightnessCoroutine
import app.battery4.BatteryFragmentArgs
import app.battery4.DisableBluetoothCoroutine
import app.battery4.DisableWifiCoroutine
import app.battery4.InitViewModelCoroutine
import app.battery4.InstrumentResultLambda
import app.battery4.ObserveBluetoothPermissionCoroutine
import app.battery4.OpenBatteryInfoCoroutine
import app.battery4.OpenWriteSettingsCoroutine
import app.battery4.OptimizeCoroutine
import app.battery4.ResetBrightnessModeCoroutine
import app.battery4.SetBatteryInstrumentCoroutine
import app.battery4.SetDefaultOptimizeTypesCoroutine
import batteryscreen.SettingsPermissionLambda
import app.battery4.ShowBoostDialogCoroutine
import app.battery4.ShowDialogCoroutine
import app.battery4.SwitchingCallback
import app.battery4.UpdateBatteryInfoCoroutine
import app.battery4.UpdateWarningStateCoroutine
import com.galberio.android.instrument.InstrumentType
import app.ui.binding.BatteryBindingBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BatteryFragment : BaseBindingFragment<BatteryViewModel>(BatteryViewModel::class) {

    private var boostResultLauncher: ActivityResultLauncher<Intent>? = null

    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Lazy, because requireContext throws before the fragment is attached; first use is in
     * onResume.
     */
    private val batteryReceiver by lazy { BatteryMonitor(requireContext()) }

    private val navArgs by navArgs<BatteryFragmentArgs>()

    override fun setupView(view: View) {
        collectInterstitialIfLucky()

        with(viewModel) {
            stopFlow.onEach(OpenWriteSettingsCoroutine(this@BatteryFragment)).launchIn(viewLifecycleOwner.lifecycleScope)
            boostStartFlow.onEach(OpenBatteryInfoCoroutine(this@BatteryFragment)).launchIn(viewLifecycleOwner.lifecycleScope)
            brightnessFlow.onEach(ShowDialogCoroutine(this@BatteryFragment)).launchIn(viewLifecycleOwner.lifecycleScope)
            autoBrightnessFlow.onEach(ObserveBluetoothPermissionCoroutine(this@BatteryFragment)).launchIn(viewLifecycleOwner.lifecycleScope)
            batteryInstrumentFlow
                .onEach(SetBatteryInstrumentCoroutine(this@BatteryFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            boostDialogFlow
                .onEach(ShowBoostDialogCoroutine(this@BatteryFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            bluetoothDisableFlow
                .onEach(DisableBluetoothCoroutine(this@BatteryFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            wifiDisableFlow
                .onEach(DisableWifiCoroutine(this@BatteryFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            screenBrightnessFlow
                .onEach(AdjustScreenBrightnessCoroutine(this@BatteryFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            brightnessModeFlow
                .onEach(ResetBrightnessModeCoroutine(this@BatteryFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Seeded before onResume so the instrument callback only reacts to a real change of
            // this value.
            hasPendingAction = instrumentRepo.hasPendingAction(InstrumentType.BATTERY)
            viewModelScope.launch(block = InitViewModelCoroutine(this))
            viewModelScope.launch(block = SetDefaultOptimizeTypesCoroutine(this))

            // Both events are logged on every setupView, including view recreation after
            // navigating back.
            analyticRepo.logEvent(AnalyticsEvents.batteryScreenOpened)
            analyticRepo.logEvent(AnalyticsEvents.homeBatteryOpened)
        }

        // These request keys must match the keys the sending screens use, or results never arrive.
        setFragmentResultListener(
            requestKey = "boost_result_key",
            listener = InstrumentResultLambda(this@BatteryFragment)
        )

        setFragmentResultListener(
            requestKey = "settings_permission_key",
            listener = SettingsPermissionLambda(this@BatteryFragment)
        )

        // Launched after all collectors are registered so the events it emits are observed.
        if(navArgs.needToStartBoost) {
            with(viewModel) {
                viewModelScope.launch(block = OptimizeCoroutine(this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Launchers are registered again in each onBindingReady; unregistering here keeps one pair
        // per view.
        boostResultLauncher?.unregister()
        settingsLauncher?.unregister()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with start in onResume; unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered.
        val monitor = batteryReceiver
        monitor.context.unregisterReceiver(monitor.receiver)
        // Cleared so the paused monitor holds no reference to the update lambda.
        monitor.callback = null
        monitor.receiver = null
    }

    override fun onResume() {
        super.onResume()

        showToolbar()

        batteryReceiver.start {
            with(viewModel) {
                viewModelScope.launch(block = UpdateBatteryInfoCoroutine(this, it))
            }
        }

        setInstrumentAction(InstrumentType.BATTERY) {
            with(viewModel) {
                // Launches an update only when the pending state actually changes.
                if (hasPendingAction != it) {
                    hasPendingAction = it
                    viewModelScope.launch(block = UpdateWarningStateCoroutine(this, it))
                }
            }
        }

        // Runs on every resume, including return from another activity.
        viewModel.updateOnSettingsPermissionAction()
    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop so the activity keeps no callback into this stopped fragment.
        with(requireMainActivity()) {
            selectedInstrument = null
            visibilityListener = null
        }
    }

    override fun createBinding() = BatteryBindingBase.inflate(layoutInflater)

    override fun onBindingReady() {
        with(binding as BatteryBindingBase) {
            viewModel = this@BatteryFragment.viewModel
            // OR keeps the existing paint flags and only adds underline.
            percentText.paintFlags = percentText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            boostResultLauncher = registerForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                callback = SwitchingCallback(this@BatteryFragment, 0)
            )

            settingsLauncher = registerForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                callback = androidx.constraintlayout.core.state.d(1)
            )
        }
    }
}
