/*
 * Builds a screen of buttons for showing each ad format, plus a spinner that picks a native ad
 * size. onCreateView looks up eight required views, fails on the first missing one, and stores
 * them in a ShowBinding. It then fills the spinner and sets each button's enabled state from
 * AdManager readiness. Next it attaches click listeners that receive this fragment, and starts
 * collecting AdManager.adEvents through a wrapper chain. updateAdButtons reads readiness only at
 * the moment it runs, so button states stay fixed until it is called again.
 */
package com.fenlavik.android.manager.ui

import ads.AdNetwork.AdType
import app.ads.AdManager
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import databinding.ShowBinding
import flows.CollectingFlow
import flows.SharedFlowWrapper
import app.battery4.ClickActionListener
import launcher.FlowLauncher
import app.ads2.ViewClickListener
import app.ui2.AdEventFlow
import app.ui2.ListenAdEventsContinuation
import app.ui2.ShowClickListener

class ShowFragment : Fragment() {
    /**
     * Assigned only inside onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShowBinding

    companion object d_3

    /**
     * Each control is enabled exactly when its format reports ready. The native button and the
     * size spinner share the NATIVE check. For example, if only BANNER is ready, only btShowBanner
     * is enabled.
     */
    fun updateAdButtons() {
        binding.btShowInter.isEnabled = AdManager.isFormatReady(AdType.INTERSTITIAL)
        binding.btShowReward.isEnabled = AdManager.isFormatReady(AdType.REWARDED_VIDEO)
        binding.btShowBanner.isEnabled = AdManager.isFormatReady(AdType.BANNER)
        binding.btShowNative.isEnabled = AdManager.isFormatReady(AdType.NATIVE)
        binding.spNativeType.isEnabled = AdManager.isFormatReady(AdType.NATIVE)
        binding.btShowAppOpenAds.isEnabled = AdManager.isFormatReady(AdType.APP_OPEN_ADS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_show2, null, false)
        // Id reported when a required child view is missing
        var id = R.id.bt_showAppOpenAds
        // Each lookup is nested inside the previous success, and id is updated just before each
        // lookup. If bt_showInter is absent, id still holds R.id.bt_showInter when control falls
        // through to the throw at the end.
        val btShowAppOpenAds = ViewBindings.findChildViewById<Button>(view, R.id.bt_showAppOpenAds)
        if (btShowAppOpenAds != null) {
            id = R.id.bt_showBanner
            val btShowBanner = ViewBindings.findChildViewById<Button>(view, R.id.bt_showBanner)
            if (btShowBanner != null) {
                id = R.id.bt_showInter
                val btShowInter = ViewBindings.findChildViewById<Button>(view, R.id.bt_showInter)
                if (btShowInter != null) {
                    id = R.id.bt_showNative
                    val btShowNative = ViewBindings.findChildViewById<Button>(view, R.id.bt_showNative)
                    if (btShowNative != null) {
                        id = R.id.bt_showReward
                        val btShowReward = ViewBindings.findChildViewById<Button>(view, R.id.bt_showReward)
                        if (btShowReward != null) {
                            id = R.id.fl_banner
                            val flBanner = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_banner)
                            if (flBanner != null) {
                                id = R.id.fl_native
                                val flNative = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_native)
                                if (flNative != null) {
                                    id = R.id.sp_nativeType
                                    val spNativeType = ViewBindings.findChildViewById<Spinner>(view, R.id.sp_nativeType)
                                    if (spNativeType != null) {
                                        // The ShowBinding arguments follow its constructor order,
                                        // and the root must be a ConstraintLayout or the cast
                                        // throws.
                                        binding = ShowBinding(
                                            view as ConstraintLayout, btShowAppOpenAds, btShowBanner, btShowInter,
                                            btShowNative, btShowReward, flBanner, flNative, spNativeType
                                        )

                                        // Spinner positions follow this array: 0 is SMALL, 1 is
                                        // MEDIUM, 2 is LARGE.
                                        val items = arrayOf("SMALL", "MEDIUM", "LARGE")
                                        // The cast requires the fragment to be attached to an
                                        // activity when the view is created.
                                        val adapter = ArrayAdapter(
                                            activity as Activity, android.R.layout.simple_spinner_dropdown_item, items
                                        )
                                        // The closed spinner and its dropdown rows use the same
                                        // item layout.
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                        binding.spNativeType.adapter = adapter

                                        // Runs after binding is assigned, so the first button
                                        // states reflect readiness at view creation.
                                        updateAdButtons()
                                        binding.btShowInter.setOnClickListener(ShowClickListener(this, 0))
                                        binding.btShowReward.setOnClickListener(ViewClickListener(this, 2))
                                        binding.btShowBanner.setOnClickListener(ClickActionListener(this, 1))
                                        binding.btShowNative.setOnClickListener(androidx.navigation.b_2(this, 2))
                                        binding.btShowAppOpenAds.setOnClickListener(ShowClickListener(this, 1))

                                        // The raw event flow is wrapped twice, and then collected
                                        // with a continuation that holds this fragment.
                                        val adEvents = AdManager.adEvents
                                        val sharedEvents = SharedFlowWrapper(adEvents)
                                        val eventFlow = AdEventFlow(sharedEvents)
                                        val onAdEvent = ListenAdEventsContinuation(this)
                                        // This scope belongs to the fragment's view, so collection
                                        // ends when the view is destroyed.
                                        FlowLauncher.launchIn(CollectingFlow(eventFlow, onAdEvent), viewLifecycleOwner.lifecycleScope)
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, with id naming that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
