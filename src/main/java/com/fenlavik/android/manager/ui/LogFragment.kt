/*
 * Builds a scrolling log screen. It inflates the layout, requires its text view, and stores both
 * in a LogBinding. It then attaches two observers to the view model's logText and logLines
 * LiveData, each bound to this fragment.
 */
package com.fenlavik.android.manager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import databinding.LogBinding
import managerui.LogLinesObserver
import managerui.LogTextObserver
import app.ui2.LogViewModel

class LogFragment : Fragment() {
    lateinit var binding: LogBinding
    private val viewModel: LogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_log2, null, false)
        val tvLog = ViewBindings.findChildViewById<TextView>(view, R.id.tv_log)
        // A missing view fails at once, with a message naming the resource.
        if (tvLog == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_log)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a ScrollView, or this cast throws.
        binding = LogBinding(view as ScrollView, tvLog)

        // Observing through viewLifecycleOwner detaches both observers when the view is destroyed,
        // so a recreated view gets fresh observers instead of duplicates.
        viewModel.logText.observe(viewLifecycleOwner, LogTextObserver(this, 1))
        viewModel.logLines.observe(viewLifecycleOwner, LogLinesObserver(this, 1))
        return binding.root
    }
}
