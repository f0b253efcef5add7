/*
 * Shows the outcome of one junk-cleaning step, using the JunkResultModel carried in the navigation
 * arguments. Two view-model flows are collected while the view exists: refresh events hand off to
 * JunkResultPopCoroutine, and other events pass their value to JunkTypeNavCoroutine. If the result
 * has no next junk type, the junk instrument is selected. The view model is then initialized with
 * the result.
 */
package com.galberio.android.junk.newCleanerFlow

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base2.BaseBindingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel
import app.ui.binding.JunkResultDataBinding
import app.junk.coroutines.initialize
import app.junk.nav.JunkResultFragmentArgs
import app.junk.nav.JunkResultPopCoroutine
import app.junk.nav.JunkTypeNavCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class JunkResultFragment : BaseBindingFragment<JunkResultViewModel>(JunkResultViewModel::class) {

    private val navArgs by navArgs<JunkResultFragmentArgs>()

    override fun setupView(view: View) {
        collectInterstitialIfLucky()
        // These collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewModel.refreshEvents
            .onEach { JunkResultPopCoroutine(this) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.events
            .onEach { JunkTypeNavCoroutine(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        navArgs.junkResult.also { result ->
            // The last step of the flow has no next junk type
            if (result.nextJunkType == null) {
                onInstrumentSelected(InstrumentType.JUNK)
            }
            // The view model is initialized in viewModelScope, so this work is not cancelled if
            // the view is recreated.
            viewModel.viewModelScope.launch { viewModel.initialize(result) }
        }
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun createBinding(): ViewBinding = JunkResultDataBinding.inflate(layoutInflater)

    /**
     * The cast relies on createBinding returning JunkResultDataBinding, and it fails if the two
     * disagree.
     */
    override fun onBindingReady() {
        (binding as JunkResultDataBinding).viewModel = viewModel
    }

    override val statusBarColorRes: Int get() = R.color.blue_500
}
