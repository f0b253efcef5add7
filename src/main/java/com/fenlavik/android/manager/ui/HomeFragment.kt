package com.fenlavik.android.manager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui2.HomeClickListener
import app.ui2.HomeViewModel2

/**
 * The ad debugger's first screen: build and adapter info, the current ad config, a switch for the
 * stub interstitial and the mediation debugger.
 */
class HomeFragment : Fragment() {
    val viewModel: HomeViewModel2 by viewModels()

    fun b(): HomeViewModel2 = viewModel

    companion object e

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val info = TextView(context)
        val state = TextView(context)
        val stubInterstitial = Button(context).apply {
            text = "Stub interstitial"
            setOnClickListener(HomeClickListener(this@HomeFragment, 0))
        }
        val mediationDebugger = Button(context).apply {
            text = "Mediation debugger"
            setOnClickListener(HomeClickListener(this@HomeFragment, 1))
        }
        viewModel.infoText.observe(viewLifecycleOwner) { info.text = it }
        viewModel.adState.observe(viewLifecycleOwner) { state.text = it.toString() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(info)
            addView(state)
            addView(stubInterstitial)
            addView(mediationDebugger)
        }
    }
}
