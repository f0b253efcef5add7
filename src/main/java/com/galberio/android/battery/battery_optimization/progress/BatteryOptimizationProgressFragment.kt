/*
 * Hosts a Compose progress screen for battery optimization. setupView calls startBoosting(true)
 * and then boosted() on the view model. The pause and resume callbacks keep the view model's
 * pendingFlag false while the fragment is paused and true while it is resumed.
 */
package com.galberio.android.battery.battery_optimization.progress

import android.view.View
import androidx.viewbinding.ViewBinding
import app.battery.progress.BatteryProgressContent
import com.galberio.android.boosting.BoostDialogViewModel
import app.ui.binding.ComposeContainerBinding

class BatteryOptimizationProgressFragment :
    BatteryOptimizationProgressBaseFragment<BoostDialogViewModel>(BoostDialogViewModel::class) {

    override fun setupView(view: View) {
        viewModel.startBoosting(true)
        viewModel.boosted()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pendingFlag = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.pendingFlag = true
        hideToolbar()
        showAdContainer()
    }

    override fun createBinding(): ViewBinding = ComposeContainerBinding.inflate(layoutInflater)

    override fun onBindingReady() {
        (binding as ComposeContainerBinding).composeView.setContent {
            BatteryProgressContent(this@BatteryOptimizationProgressFragment)()
        }
    }
}
