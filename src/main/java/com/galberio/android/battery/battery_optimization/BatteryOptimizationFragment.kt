/*
 * Shows a circular progress icon that is red while the battery instrument is enabled and green
 * otherwise. onBindingReady styles the icon and picks its first color from mainActivity. setupView
 * subscribes to the view model's start and stop flows to recolor the icon, then reads the enabled
 * state, emits the matching event and logs two events. While resumed, BatteryMonitor readings are
 * forwarded into batteryInfoState, and an instrument callback emits start or stop only when the
 * enabled state changes. onPause unregisters the monitor's receiver.
 */
package com.galberio.android.battery.battery_optimization

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base2.BaseBindingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import app.ui.binding.FragmentBatteryOptimizationBinding
import com.galberio.android.instrument.InstrumentType
import app.analytics3.AnalyticsEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.battery.BatteryMonitor

internal class BatteryOptimizationFragment :
    BaseBindingFragment<BatteryOptimizationViewModel>(
        viewModelClass = BatteryOptimizationViewModel::class
    ) {

    /**
     * Lazy, so requireContext is called only once the fragment is attached. The same monitor is
     * reused across every resume and pause.
     */
    private val batteryReceiver by lazy { BatteryMonitor(requireContext()) }

    override fun setupView(view: View) {
        collectInterstitialIfLucky()
        // Both collectors are tied to the view's lifecycle and stop when the view is destroyed.
        viewModel.stopEventsFlow.onEach {
            (binding as FragmentBatteryOptimizationBinding).progressIcon.setProgressCustomColors(
                intArrayOf(360),
                intArrayOf(ContextCompat.getColor(requireContext(), R.color.greenBar))
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.startEventsFlow.onEach {
            (binding as FragmentBatteryOptimizationBinding).progressIcon.setProgressCustomColors(
                intArrayOf(360),
                intArrayOf(ContextCompat.getColor(requireContext(), R.color.redBar))
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        with(viewModel) {
            // Read afresh each time the view is set up. The instrument callback in onResume
            // compares against this value.
            batteryEnabled =
                instrumentRepository.isInstrumentEnabled(InstrumentType.BATTERY)

            // Only one of the two launches emits for a given state. These flows keep no replay, so
            // an emission made before the collectors above subscribe would be dropped.
            viewModelScope.launch {
                if (batteryEnabled) startEventsFlow.emit(Unit)
            }
            viewModelScope.launch {
                if (!batteryEnabled) stopEventsFlow.emit(Unit)
            }

            analyticRepository.logEvent(AnalyticsEvents.batteryScreenOpened)
            analyticRepository.logEvent(AnalyticsEvents.homeBatteryOpened)
        }
    }

    override fun createBinding(): ViewBinding = FragmentBatteryOptimizationBinding
        .inflate(layoutInflater)

    /**
     * The first color comes from mainActivity.isInstrumentEnabled, not from batteryEnabled, which
     * setupView assigns.
     */
    override fun onBindingReady() {
        (binding as FragmentBatteryOptimizationBinding).viewModel = viewModel
        (binding as FragmentBatteryOptimizationBinding).progressIcon.apply {
            setPercentView((binding as FragmentBatteryOptimizationBinding).titleText)
            setProgressCustomColors(
                intArrayOf(360),
                intArrayOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (mainActivity.isInstrumentEnabled(InstrumentType.BATTERY))
                            R.color.redBar
                        else
                            R.color.greenBar
                    )
                )
            )
            setOverProgressBehaviorInFirstTime()
            // Converts dp to pixels with the system display metrics, and toInt truncates. Example:
            // at density 2.0 the stroke is 16 px, the background stroke 8 px and the image size 30
            // px.
            setStrokeWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt(),
                false
            )
            setBkgrStrokeWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            setCircleBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.home_circle_bgColor
                )
            )
            val typedValue = TypedValue()
            // typedValue.float reads the raw data as a float, which suits a resource stored as a
            // plain float rather than a dp size.
            resources.getValue(R.dimen.bar_icon_percent, typedValue, true)

            setImageRes(
                R.drawable.ic_battery_24dp,
                typedValue.float,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15.toFloat(),
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        }
    }

    /**
     * Undoes the registration made by start in onResume. The two must stay paired, because
     * Context.unregisterReceiver throws for a receiver that is not registered.
     */
    override fun onPause() {
        super.onPause()
        with(batteryReceiver) {
            context.unregisterReceiver(receiver)
            listener = null
            receiver = null
        }
    }

    override fun onResume() {
        super.onResume()

        // Each reading is written into a StateFlow, which does not redeliver a value equal to the
        // current one.
        batteryReceiver.start {
            viewModel.viewModelScope.launch {
                viewModel.batteryInfoState.emit(it)
            }
        }
        // Example: if batteryEnabled is true and the callback reports true, nothing happens. If it
        // reports false, batteryEnabled is set to false and a stop event turns the icon green.
        setInstrumentAction(InstrumentType.BATTERY) { isEnabled ->
            viewModel.apply {
                if (batteryEnabled != isEnabled) {
                    batteryEnabled = isEnabled
                    viewModelScope.launch {
                        if (isEnabled) startEventsFlow.emit(Unit) else stopEventsFlow.emit(Unit)
                    }
                }
            }
        }
        showToolbar()
    }

    /**
     * Clears both fields on the host activity each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        mainActivity.selectedInstrument = null
        mainActivity.visibilityListener = null
    }
}
