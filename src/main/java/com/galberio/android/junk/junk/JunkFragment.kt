/*
 * Drives the junk screen. Binding setup styles a progress ring, onResume registers a JUNK action
 * that turns the ring red when active and green otherwise, and onStop clears the activity's
 * hookup. setupView forwards navigation events to the nav controller, opens the scan once when
 * launched from a notification, logs the opening and loads the junk size.
 */
package com.galberio.android.junk.junk

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import app.ui.binding.JunkBinding
import app.junk.ui.JunkScanCleanFragmentAction
import app.analytics3.AnalyticsEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.support.navigateSafelyAsyncDefault

class JunkFragment : JunkBaseFragment<JunkViewModel>(JunkViewModel::class) {

    override fun onResume() {
        super.onResume()
        // The recolor is posted to the ring's view queue, so it runs on the UI thread whatever
        // thread invokes the callback.
        setInstrumentAction(InstrumentType.JUNK) { isActive ->
            (binding as JunkBinding).progressCircle.post {
                (binding as JunkBinding).progressCircle.setProgressCustomColors(
                        intArrayOf(360),
                        intArrayOf(
                                ContextCompat.getColor(
                                        (binding as JunkBinding).progressCircle.context,
                                        if (isActive) R.color.redBar else R.color.greenBar
                                )
                        )
                )
            }
        }
        showToolbar()
    }

    override fun onStop() {
        super.onStop()
        // Nulls both activity fields once this screen stops, so neither stays set while it is not
        // visible.
        mainActivity.apply {
            visibilityListener = null
            selectedInstrument = null
        }
    }

    override fun setupView(view: View) {
        init()
    }

    private fun init() {
        collectInterstitialIfLucky()

        // Collection is bound to the view lifecycle and ends when the view is destroyed; events
        // emitted while no view collects are not replayed.
        viewModel.junkEvents.onEach {
            findNavController().navigateSafelyAsyncDefault(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        arguments?.let {
            if (it.getBoolean("isFromNotification")) {
                findNavController().navigateSafelyAsyncDefault(JunkScanCleanFragmentAction())
                // Clearing the bundle stops a later view of this same fragment from opening the
                // scan again.
                it.clear()
            }
        }
        viewModel.run {
            analyticRepo.logEvent(AnalyticsEvents.cleanerScreenOpened)
            // Runs in the view model's scope, so the load can finish even if this view is
            // destroyed first, and the StateFlow keeps the result for later readers.
            viewModelScope.launch {
                junkState.value = junkRepo.getJunkSize()
            }

        }
    }

    override fun createBinding(): ViewBinding = JunkBinding.inflate(layoutInflater)

    override fun onBindingReady() {
        (binding as JunkBinding).run {
            viewModel = this@JunkFragment.viewModel

            progressCircle.run {

                setPercentView(percentText)

                // The initial color follows the same red-or-green rule as the onResume action.
                setProgressCustomColors(
                        intArrayOf(360),
                        intArrayOf(
                                ContextCompat.getColor(
                                        requireContext(),
                                        if (mainActivity.isInstrumentEnabled(InstrumentType.JUNK))
                                            R.color.redBar
                                        else
                                            R.color.greenBar
                                )
                        )
                )

                setOverProgressBehavior(true)

                // Converts dp to pixels with the system display density and truncates, e.g. at
                // density 2.0 this gives 16 px and the background stroke gives 8 px.
                setStrokeWidth(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                        false
                )

                setBkgrStrokeWidth(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
                )

                setCircleBackgroundColor(ContextCompat.getColor(requireContext(), R.color.home_circle_bgColor))

                TypedValue().run {
                    // Reads the dimension as a raw float, resolving references, and passes it to
                    // setImageRes with 15 dp in pixels.
                    resources.getValue(R.dimen.bar_icon_percent, this, true)
                    setImageRes(
                            R.drawable.ic_junk_24dp,
                            this.float,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
                    )
                }

            }
        }
    }

}
