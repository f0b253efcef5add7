/*
 * Shows battery details above a history graph sized to half the display height. setupView starts
 * three view-model collectors and then emits the repository's battery history into dataEvents. The
 * third collector hands that array to observeGraphUpdateCoroutine and relayouts the graph. Between
 * onResume and onPause, a BatteryMonitor delivers battery state, and each update launches
 * updateBatteryInfoCoroutine in viewModelScope. onPause unregisters the monitor's receiver and
 * clears its listener and receiver.
 */
package com.galberio.android.battery.info

import app.batteryinfo.coroutines.observeGraphNavigationCoroutine
import app.batteryinfo.coroutines.observeGraphUpdateCoroutine
import app.batteryinfo.coroutines.observePopBackCoroutine
import app.batteryinfo.coroutines.updateBatteryInfoCoroutine
import android.graphics.Point
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base2.BaseBindingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import app.ui.binding.FragmentBatteryInfoBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.battery.BatteryMonitor

class BatteryInfoFragment : BaseBindingFragment<BatteryInfoViewModel>(BatteryInfoViewModel::class) {

    /**
     * Lazy creation defers requireContext until first use in onResume, when the fragment is
     * attached. The same monitor is reused for every pause and resume cycle.
     */
    private val batteryReceiver by lazy {
        BatteryMonitor(this.requireContext())
    }

    override fun setupView(view: View) {
        viewModel.infoEventFlow.onEach {
            observePopBackCoroutine()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.batteryEventFlow.onEach {
            observeGraphNavigationCoroutine()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // requestLayout makes the graph measure and draw again after its data changes.
        viewModel.dataEventFlow.onEach { listData ->
            observeGraphUpdateCoroutine(listData)
            (binding as FragmentBatteryInfoBinding).graphView.requestLayout()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        val model = viewModel
        model.viewModelScope.launch {
            model.dataEvents.emit(model.batteryRepo.getBatteryHistory().toTypedArray())
        }
    }

    override fun onPause() {
        super.onPause()
        val monitor = batteryReceiver
        // The receiver is unregistered while the monitor still holds it, because nulling the field
        // first would leave nothing to pass here.
        monitor.context.unregisterReceiver(monitor.receiver)
        monitor.listener = null
        monitor.receiver = null
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
        batteryReceiver.start { state ->
            val model = viewModel
            model.viewModelScope.launch {
                model.updateBatteryInfoCoroutine(state)
            }
        }
        showAdContainer()
    }

    override fun createBinding(): ViewBinding = FragmentBatteryInfoBinding.inflate(layoutInflater)

    override fun onBindingReady() {
        (binding as FragmentBatteryInfoBinding).viewModel = viewModel
        val graphView = (binding as FragmentBatteryInfoBinding).graphView
        // Example: a display reported as 1080x2400 gives size.y 2400, so the graph gets full width
        // and a height of 1200 pixels.
        val size = Point()
        mainActivity.windowManager.defaultDisplay.getSize(size)
        graphView.layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            size.y / 2
        )
    }
}
