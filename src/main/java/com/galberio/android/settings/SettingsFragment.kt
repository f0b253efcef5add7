/*
 * Settings screen that turns one-shot view-model events into UI actions. Each shared flow is
 * collected for the lifetime of the view, and each emission builds a new action with this fragment
 * and invokes it. Initialisation runs on the IO dispatcher in the view model's scope, so it is not
 * tied to the view. While the screen is visible, the bottom navigation and toolbar are hidden and
 * the ad container is shown. The toolbar comes back when the view is destroyed, and data binding
 * receives the view model once the binding is ready.
 */
package com.galberio.android.settings

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.settings.actions.DebugModeToggleAction
import app.settings.actions.InitAction
import app.settings.actions.MainActivityCallAction
import app.settings.actions.OpenDocumentLinkAction
import app.settings.actions.OpenTermsLinkAction
import app.settings.actions.PopBackStackAction
import app.settings.actions.ShareAppAction
import app.settings.actions.ShowIgnoredAppsSheetAction
import app.settings.actions.ShowInterstitialAction
import app.base2.BaseBindingFragment
import app.ui.binding.SettingsBindingBase
import dagger.hilt.android.AndroidEntryPoint
import ignoredapps.IgnoredAppsDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : BaseBindingFragment<SettingsViewModel>(
    viewModelClass = SettingsViewModel::class
) {
    var lastTime = 0L
    var counter = 0
    var ignoredAppsDialog: IgnoredAppsDialogFragment? = null

    override fun setupView(view: View) {
        // The emitted value is ignored; only the arrival of an event matters. Collection stops
        // when the view is destroyed, and events emitted while no view is collecting are lost
        // because the flows have no replay.
        viewModel.settingsState.onEach { PopBackStackAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.resetState.onEach { ShowInterstitialAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.privacyState.onEach { ShareAppAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.aboutState.onEach { MainActivityCallAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.rateState.onEach { ShowIgnoredAppsSheetAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.languageState.onEach { OpenDocumentLinkAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.feedbackState.onEach { OpenTermsLinkAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.backupState.onEach { DebugModeToggleAction(this@SettingsFragment)() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This runs on every setupView, so a recreated view starts InitAction again. Because it
        // uses viewModelScope, it is cancelled only when the view model is cleared, not when the
        // view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO) { InitAction(viewModel)() }
    }

    companion object {
        /**
         * JvmStatic lets Java call this as a static method; it leaves the decision to the hosting
         * main activity.
         */
        @JvmStatic
        fun handleSettingsIntent(settingsFragment: SettingsFragment, intent: Intent): Boolean =
            settingsFragment.mainActivity.canHandleIntent(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the toolbar that onResume hid.
        showToolbar()
    }

    override fun createBinding() = SettingsBindingBase.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bars are hidden again each time the screen returns. A
        // null bottomNavigation is skipped.
        mainActivity.bottomNavigation?.visibility = View.GONE
        mainActivity.toolbar.visibility = View.GONE
        showAdContainer()
    }

    /**
     * The cast relies on createBinding returning a SettingsBindingBase; setting viewModel gives
     * the layout expressions access to it.
     */
    override fun onBindingReady() {
        (binding as SettingsBindingBase).viewModel = viewModel
    }
}
