/*
 * Splash screen that connects view-model flows to navigation handlers and starts the startup work.
 * setupView subscribes to five flows for the view's lifetime, logs the open event, records the
 * start time and launches the init routine in the view model's scope. onPause and onResume keep
 * isPaused in step with visibility. On resume, the resume routine runs only once the minimum
 * display time has passed. When the splash view is torn down, the main activity's periodic refresh
 * is turned back on.
 */
package com.galberio.android.splash

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsEvents
import app.base2.BaseBindingFragment
import app.splash.coroutines.SplashAgreementNavigationCoroutine
import app.splash.coroutines.SplashHomeNavigationCoroutine
import app.splash.coroutines.SplashInitCoroutine
import app.splash.coroutines.SplashObserveInterstitialCoroutine
import app.splash.coroutines.SplashObserveStateCoroutine
import app.splash.coroutines.SplashOnBoardingNavigationCoroutine
import app.splash.coroutines.SplashResumeCoroutine
import app.ui.binding.SplashBindingBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging.Logger2

class SplashFragment : BaseBindingFragment<SplashViewModel>(
    viewModelClass = SplashViewModel::class,
) {
    override fun setupView(view: View) {
        viewModel.navigationState.onEach { SplashObserveInterstitialCoroutine(this).run() }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This is the only handler that receives the emitted value.
        viewModel.onboardingEvents.onEach { SplashObserveStateCoroutine(this).run(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.mainState.onEach { SplashAgreementNavigationCoroutine(this).run() }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.onboardingState.onEach { SplashHomeNavigationCoroutine(this).run() }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.scanState.onEach { SplashOnBoardingNavigationCoroutine(this).run() }.launchIn(viewLifecycleOwner.lifecycleScope)

        Logger2.instance.log(":::onCreate")
        viewModel.analyticRepo.logEvent(AnalyticsEvents.splashOpened)
        // This must be set before init starts, because isMinimumTimeElapsed measures from it; left
        // at 0, it would report the time as already elapsed.
        viewModel.startTime = System.currentTimeMillis()
        viewModel.viewModelScope.launch {
            SplashInitCoroutine(viewModel).run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Refreshes the badges, turns periodic refresh back on and schedules a refresh.
        mainActivity.run {
            updateInstrumentBadges()
            periodicRefreshEnabled = true
            scheduleRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.isPaused = true
    }

    override fun onResume() {
        super.onResume()
        hideAdContainer()
        viewModel.run {
            isPaused = false
            // With a start time of t, a resume at t+3000 ms launches nothing, while a resume at
            // t+6000 ms launches the resume routine.
            if (isMinimumTimeElapsed()) {
                viewModelScope.launch { SplashResumeCoroutine(this@run).run() }
            }
        }
    }

    override fun createBinding() = SplashBindingBase.inflate(layoutInflater)
}
