/*
 * Shows battery history as a graph and holds the activity in sensor landscape while the view
 * exists. setupView starts collectors for two view-model flows on the view lifecycle scope, and
 * only then launches the initial load. A graph event pops back, and a history event passes its
 * array to graphDataContinuation. The view-model flows have no replay, so an emission made while
 * no collector is active is lost. onDestroyView releases the orientation lock.
 */
package com.galberio.android.battery.graph

import app.batterygraph.flow.graphDataContinuation
import app.batterygraph.flow.initLoadContinuation
import app.batterygraph.flow.popBackContinuation
import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base2.BaseBindingFragment
import app.ui.binding.BatteryGraphBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BatteryGraphFragment : BaseBindingFragment<BatteryGraphViewModel>(BatteryGraphViewModel::class) {

    override fun setupView(view: View) {
        // force activity's orientation to landscape
        (mainActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        viewModel.graphEventFlow.onEach {
            popBackContinuation(this)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.historyEventFlow.onEach { data ->
            graphDataContinuation(data, this)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        val model = viewModel
        // The load runs in viewModelScope, not the view lifecycle scope, so destroying the view
        // does not cancel it.
        model.viewModelScope.launch {
            initLoadContinuation(model)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // force activity's orientation to unspecified
        (mainActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad container stays hidden even if another screen showed it.
        hideAdContainer()
    }

    override fun createBinding(): ViewBinding = BatteryGraphBinding.inflate(layoutInflater)

    override fun onBindingReady() {
        (binding as BatteryGraphBinding).viewModel = viewModel
    }

}
