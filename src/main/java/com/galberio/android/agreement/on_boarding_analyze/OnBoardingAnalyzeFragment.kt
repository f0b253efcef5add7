/*
 * Runs the onboarding analyze step in a single ComposeView. It shows either the full analyze
 * screen or only the scan button, chosen from the storage permission and OnBoardingRepo's done
 * flag. It also wires the view model's flows to their callbacks. The state, stateFlow and sendFlow
 * collectors are tied to the view lifecycle, so none outlive the view.
 */
package com.galberio.android.agreement.on_boarding_analyze

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.callback.AnalyzeButtonContent
import app.callback.AnalyzeScreenContent
import app.callback.ObserveViewModelContinuation
import app.callback.ObserveViewModelLambda
import app.ui.binding.ComposeBannerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnBoardingAnalyzeFragment :
    OnBoardingAnalyzeBaseFragment<OnBoardingAnalyzeViewModel>(OnBoardingAnalyzeViewModel::class) {

    override fun setupView(view: View) {

    }

    override fun onResume() {
        super.onResume()
        hideAdContainer()
    }

    override fun createBinding(): ViewBinding = ComposeBannerBinding.inflate(layoutInflater)

    override fun onBindingReady() = with(binding as ComposeBannerBinding) {
        // Started before updateState below because mutableState keeps no replay: a value emitted
        // while no collector is subscribed is dropped.
        viewModel.state
            .onEach { state ->
                // With the permission already granted there is no prompt: the scan starts at once.
                if (state == OnBoardingAnalyzeState.PERMISSION_GRANTED) composeView.setContent {
                    AnalyzeButtonContent(this@OnBoardingAnalyzeFragment)
                }

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events
            .onEach { event ->

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The permission step's end shows the scan button; the scan's end opens home.
        @Suppress("UNCHECKED_CAST")
        viewModel.stateFlow
            .onEach(ObserveViewModelContinuation(this@OnBoardingAnalyzeFragment, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.sendFlow
            .onEach(ObserveViewModelLambda(this@OnBoardingAnalyzeFragment)::invoke)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Set before any setContent so the composition is disposed together with the view
        // lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.updateState(OnBoardingAnalyzeState.PERMISSION_GRANTED)
        } else {
            // Without the permission, the full screen shows only on the first visit, and markDone
            // sends later visits straight to the button. Example: first open, not done, so
            // AnalyzeScreenContent is shown and markDone is called; second open, done, so
            // AnalyzeButtonContent is shown.
            if (viewModel.onBoardingRepo.isDone) {
                (binding as ComposeBannerBinding).composeView.setContent {
                    AnalyzeButtonContent(this@OnBoardingAnalyzeFragment)
                }
            } else {
                composeView.setContent {
                    AnalyzeScreenContent(this@OnBoardingAnalyzeFragment)
                }
                viewModel.onBoardingRepo.markDone()
            }
        }
    }

}
