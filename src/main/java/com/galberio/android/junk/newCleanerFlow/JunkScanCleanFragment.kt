/*
 * Runs the scan-and-clean screen for the single junk type named in the navigation arguments. Four
 * view-model flows drive the screen. Scan events lead to the result screen, and clean events lead
 * to the banner. Progress and cleaned-count values go through j_2 into AnimationResIdCoroutine and
 * PlayAnimationCoroutine. The collectors are registered first. The view model then gets initScan,
 * and startScanning is launched on the IO dispatcher with a layout-ready callback.
 */
package com.galberio.android.junk.newCleanerFlow

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.base2.BaseBindingFragment
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel
import app.ui.binding.JunkScanCleanBinding
import app.junk.coroutines.initScan
import app.junk.coroutines.startScanning
import app.junk.nav.AnimationResIdCoroutine
import app.junk.nav.JunkBannerNavCoroutine
import app.junk.nav.JunkResultNavCoroutine
import app.junk.nav.JunkScanCleanFragmentArgs
import app.junk.nav.LayoutReadyCoroutine
import app.junk.nav.PlayAnimationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uj.j_2

class JunkScanCleanFragment : BaseBindingFragment<JunkScanCleanViewModel>(
    JunkScanCleanViewModel::class
) {

    private val navArgs by navArgs<JunkScanCleanFragmentArgs>()

    override fun setupView(view: View) {
        // All four collectors follow the view lifecycle, while the init launch below uses
        // viewModelScope and survives view recreation; scanning follows the view lifecycle.
        viewModel.scanEventsFlow
            .onEach { JunkResultNavCoroutine(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.cleanEventsFlow
            .onEach { JunkBannerNavCoroutine(this) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        j_2(viewModel.progressFlow)
            .onEach { AnimationResIdCoroutine(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        j_2(viewModel.cleanedCountFlow)
            .onEach { PlayAnimationCoroutine(this, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // initScan and startScanning are launched separately and neither waits for the other, so
        // this code does not fix which one runs first.
        viewModel.viewModelScope.launch { viewModel.initScan(navArgs.junkType) }
        // Scanning runs off the main thread
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The fragment must be named with this@JunkScanCleanFragment, because a plain this
            // inside the launch block is the coroutine scope.
            startScanning(viewModel, navArgs.junkType) { LayoutReadyCoroutine(this@JunkScanCleanFragment) }
        }
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
        // The toolbar is hidden and the ad container shown on every resume, not just on first
        // display.
        showAdContainer()
    }

    override fun createBinding(): ViewBinding = JunkScanCleanBinding.inflate(layoutInflater)

    /**
     * The cast relies on createBinding returning JunkScanCleanBinding.
     */
    override fun onBindingReady() {
        (binding as JunkScanCleanBinding).viewModel = viewModel
    }
}
