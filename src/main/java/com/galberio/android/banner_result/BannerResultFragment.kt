/*
 * Shows the result screen after an instrument run. It routes each of the ViewModel's event streams
 * to a handler object built with this fragment, then starts the ViewModel's initialization with
 * the navigation arguments and the warnings read from preferences. Collection of the streams is
 * tied to the view lifecycle, while initialization runs in the ViewModel's own scope.
 */
package com.galberio.android.banner_result

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.bannerresult.BackNavigator
import app.bannerresult.BannerResultFragmentArgs
import app.bannerresult.BannerResultViewModelInit
import app.bannerresult.ProgressUpdater
import app.bannerresult.StateUiUpdater
import app.bannerresult.ViewModelLauncher
import app.base2.BaseBindingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import app.ui.binding.BannerResultBindingBase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.instrument.WarningPrefs

class BannerResultFragment : BaseBindingFragment<BannerResultViewModel>(BannerResultViewModel::class) {

    private val navArgs by navArgs<BannerResultFragmentArgs>()

    override val statusBarColorRes: Int get() = R.color.blue_500

    override fun setupView(view: View) {
        collectInterstitialIfLucky()

        // Collectors are attached before initialization is launched below, because these shared
        // flows have no replay and an event emitted with no collector is dropped.
        viewModel.boostEventFlow.onEach(ProgressUpdater(this)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)

        // batteryEvents is exposed only as a mutable flow, so a read-only view is taken here
        // before collecting.
        viewModel.batteryEvents.asSharedFlow().onEach(ViewModelLauncher(this)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.junkEventFlow.onEach(StateUiUpdater(this)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.analyticsEventFlow.onEach(BackNavigator(this)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)

        onInstrumentSelected(navArgs.instrumentType)

        with(viewModel) {
            // Launched in viewModelScope, not the view lifecycle scope, so it can outlive a
            // destroyed view; each setupView call starts another initialization.
            viewModelScope.launch(
                block = BannerResultViewModelInit(
                    this,
                    navArgs.instrumentType,
                    navArgs.size,
                    WarningPrefs.getDueWarnings(mApp.pref)
                )::invoke
            )
        }
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun createBinding(): BannerResultBindingBase {
        return BannerResultBindingBase.inflate(layoutInflater)
    }

    /**
     * Hands the ViewModel to the inflated binding so its layout expressions can read it.
     */
    override fun onBindingReady() {
        (binding as BannerResultBindingBase).viewModel = viewModel
    }
}
