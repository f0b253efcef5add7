/*
 * Sets up the boost screen: it binds a BoostViewModel, styles a circular progress view and starts
 * one of two view-model coroutines, depending on whether the screen was opened from a
 * notification. View-model events are collected only while the fragment's view lifecycle is alive.
 * On each resume, the active instrument action posts a percent update to the progress view.
 */
package com.galberio.android.boost.boost

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ui.binding.BoostBinding
import app.boost.coroutines.InitDelayedUpdate
import app.boost.coroutines.InitFlowCollector
import app.boost.coroutines.LayoutReadyNavigation
import boostactions.PercentUpdateRunnable
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import app.analytics3.AnalyticsEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BoostFragment : BoostBaseFragment<BoostViewModel>(BoostViewModel::class) {

    override fun setupView(view: View) {
        collectInterstitialIfLucky()
        // Collect view model events while the view is alive
        viewModel.events.onEach { LayoutReadyNavigation() }.launchIn(viewLifecycleOwner.lifecycleScope)

        val fromNotif = arguments?.getBoolean("isFromNotification") ?: false
        // Clearing the arguments means the notification flag is used only once, so a later
        // setupView on the same fragment takes the normal path and logs the screen-open event.
        arguments?.clear()

        val model = viewModel
        if (fromNotif) {
            model.viewModelScope.launch { model.InitFlowCollector() }
        } else {
            model.analyticRepo.logEvent(AnalyticsEvents.boosterScreenOpened)
            model.viewModelScope.launch { model.InitDelayedUpdate() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting puts the update on the progress view's message queue instead of running it
        // inside the callback.
        setInstrumentAction(InstrumentType.BOOST) { activeInstrument ->
            getBinding<BoostBinding>().progressView.post(PercentUpdateRunnable(0, this, activeInstrument))
        }
        showToolbar()
    }

    override fun onStop() {
        super.onStop()
        // Both activity fields are reset here, so nothing this screen set on the activity stays
        // after it stops.
        mainActivity.selectedInstrument = null
        mainActivity.visibilityListener = null
    }

    override fun createBinding(): ViewBinding {
        return BoostBinding.inflate(layoutInflater)
    }

    override fun onBindingReady() {
        getBinding<BoostBinding>().viewModel = viewModel
        with(getBinding<BoostBinding>().progressView) {
            setPercentView(getBinding<BoostBinding>().hintText)
            // A single 360 stop gives one color for the whole ring: red while the boost instrument
            // is enabled, green otherwise.
            setProgressCustomColors(
                    intArrayOf(360),
                    intArrayOf(ContextCompat.getColor(requireContext(),
                            if (mainActivity.isInstrumentEnabled(InstrumentType.BOOST)) R.color.redBar
                            else R.color.greenBar)))
            setOverProgressBehavior(true)
            // Sizes are given in dp and converted with the system display metrics; for example, 8
            // dp becomes 16 px at density 2.
            setStrokeWidth(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f, Resources.getSystem().displayMetrics).toInt(), false)
            setBkgrStrokeWidth(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f, Resources.getSystem().displayMetrics).toInt())
            setCircleBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.home_circle_bgColor))
            val outValue = TypedValue()
            // The dimen is read as a raw float through resolveRefs, not as a pixel size.
            resources.getValue(R.dimen.bar_icon_percent, outValue, true)
            setImageRes(R.drawable.ic_boost_24dp, outValue.float,
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f,
                            Resources.getSystem().displayMetrics).toInt())
        }
    }
}
