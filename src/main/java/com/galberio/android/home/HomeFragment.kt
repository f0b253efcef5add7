/*
 * Drives the home screen's list of three tools (memory boost, junk cleaning and battery) from a
 * HomeViewModel shared with the activity. setupView binds each of the view model's state flows to
 * its own observer for as long as the view lives, adds a back-press callback and loads the list
 * with the warnings due. onResume loads it again unless the view model still reports a first load.
 * updateInstruments rebuilds the adapter's rows from a UI model, and navigateToInstrument opens
 * the screen for a tapped tool, choosing between two battery flows by config.
 */
package com.galberio.android.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.home.internal.ActivityFinishObserver
import app.home.internal.BackPressCallback
import app.home.internal.DeferredStateCallback
import app.home.internal.ExitDialogObserver
import app.home.internal.HomeBatteryFragmentAction
import app.home.internal.HomeScanCleanFragmentAction
import app.home.internal.InterstitialCollector
import app.home.internal.LayoutAnimationObserver
import app.home.internal.ProgressStateObserver
import app.home.internal.ProgressValueObserver
import app.home.internal.InitCoroutine
import app.home.ui.HomeAdapter
import app.instrument.WarningPrefs
import app.support.navigateSafelyAsyncDefault
import app.ui.binding.ProgressListBinding
import app.ui.model.HomeListUIModel
import app.ui.model.HomeModel
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeFragment : HomeBaseFragment() {
    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view and can
     * be shared with other fragments of the same activity.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * A dialog set here is shown again on every resume and dismissed on every pause, so it
     * persists across backgrounding until the view is destroyed.
     */
    @JvmField
    var dialog: Dialog? = null
    internal lateinit var binding: ProgressListBinding
    internal var adapter: HomeAdapter? = null
    internal var helper: DeferredStateCallback? = null
    internal var shouldRefresh = true

    override fun setupView(view: View) {
        // Each collection is launched in the view's lifecycle scope, so it stops when the view is
        // destroyed.
        viewModel.mutableBoostState.asSharedFlow()
            .onEach(LayoutAnimationObserver(this)::observe)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.mutableJunkState.asSharedFlow()
            .onEach(ProgressStateObserver(this)::observe)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.batteryState
            .onEach(ProgressValueObserver(this)::observe)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.coolerState
            .onEach(ExitDialogObserver(this)::observe)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The emitted value is ignored; each emission builds a new ActivityFinishObserver and
        // calls observe with no argument.
        viewModel.scanState
            .onEach { ActivityFinishObserver(this).observe() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Tied to the view's lifecycle, not the fragment's. It is enabled only while the view
        // is at least STARTED and removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        viewModel.sharedFlow
            .onEach(InterstitialCollector(this)::collect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val dueWarnings = WarningPrefs.getDueWarnings(mApp.pref)
        // The load runs in the view model's scope rather than the view's, so it keeps going if the
        // view is destroyed before it finishes.
        viewModel.viewModelScope.launch { InitCoroutine(viewModel, dueWarnings)(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressListBinding.inflate(layoutInflater).apply {
            // Binding to the view's lifecycle owner stops bound lifecycle-aware data from updating
            // the layout once the view is gone.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the dialog stops a later onResume from showing a dialog that belongs to the
        // destroyed view.
        dialog = null
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog?.show()
        refreshData()
    }

    /**
     * Runs the list's load again with the warnings due now; the first load is the one setupView started.
     */
    private fun refreshData() {
        if (viewModel.isFirstLoad) return
        val dueWarnings = WarningPrefs.getDueWarnings(mApp.pref)
        viewModel.viewModelScope.launch { InitCoroutine(viewModel, dueWarnings)(this) }
    }

    /**
     * Replaces the adapter's whole list with three rows in fixed order (boost, junk, battery); the
     * adapter must be set before this is called, or the !! throws.
     */
    fun updateInstruments(uiModel: HomeListUIModel) {
        adapter!!.submitList(
            listOf(
                HomeModel(
                    InstrumentType.BOOST,
                    getString(R.string.used_percent_of_memory).format(uiModel.boostSize),
                    getString(R.string.stop_useless_processes_and_boost_your_phone),
                    R.drawable.ic_boost_24dp,
                    lineVisibility = true,
                    homeState = uiModel.boostState,
                ),
                HomeModel(
                    InstrumentType.JUNK,
                    when (uiModel.junkSize) {
                        // A null junk size falls back to a text without a number instead of
                        // formatting null into the string.
                        null -> getString(R.string.found_junk_files)
                        else -> getString(R.string.found_percent_of_junk_files).format(uiModel.junkSize)
                    },
                    getString(R.string.delete_junk_files_and_clean_your_phone),
                    R.drawable.ic_junk_24dp,
                    lineVisibility = false,
                    homeState = uiModel.junkState,
                ),
                HomeModel(
                    InstrumentType.BATTERY,
                    when (uiModel.batteryLevel) {
                        // The same fallback applies to an unknown battery level.
                        null -> getString(R.string.fast_battery_drain)
                        else -> getString(R.string.of_battery_left).format(uiModel.batteryLevel)
                    },
                    getString(R.string.optimize_phone_settings_and_extend_battery_life),
                    R.drawable.ic_battery_24dp,
                    lineVisibility = false,
                    homeState = uiModel.batteryState,
                )
            )
        )
    }

    fun navigateToInstrument(instrumentType: InstrumentType) {
        when (instrumentType) {
            InstrumentType.BOOST -> findNavController().navigateSafelyAsyncDefault(ActionOnlyNavDirections(R.id.boostingFragmentAction))
            InstrumentType.JUNK -> findNavController().navigateSafelyAsyncDefault(HomeScanCleanFragmentAction())
            InstrumentType.BATTERY -> {
                // When isNewBatteryFlow is true the optimization progress action is used;
                // otherwise HomeBatteryFragmentAction is built with true.
                val directions: NavDirections = if (viewModel.configRepo.isNewBatteryFlow()) ActionOnlyNavDirections(R.id.batteryOptimizationProgressFragmentAction) else HomeBatteryFragmentAction(true)
                findNavController().navigateSafelyAsyncDefault(directions)
            }
            else -> {}
        }
    }

    companion object {
        /** The list's first row. */
        const val DEFAULT_INDEX = 0
    }
}
