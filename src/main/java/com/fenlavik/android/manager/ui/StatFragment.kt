/*
 * Builds a scrolling statistics screen. It inflates the layout, requires its tv_stat text view,
 * and stores both in a StatBinding. It then attaches one observer, bound to this fragment, to the
 * view model's statText LiveData for the life of the view.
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
import databinding.StatBinding
import managerui.StatTextObserver
import app.ui2.StatViewModel

class StatFragment : Fragment() {
    lateinit var binding: StatBinding
    private val viewModel: StatViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_stat2, null, false)
        val tvStat = ViewBindings.findChildViewById<TextView>(view, R.id.tv_stat)
        // A missing text view aborts view creation with a message naming the resource.
        if (tvStat == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_stat)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws if the layout root is not a ScrollView.
        binding = StatBinding(view as ScrollView, tvStat)

        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not stacked
        // when the view is rebuilt.
        viewModel.statText.observe(viewLifecycleOwner, StatTextObserver(this, 2))
        return binding.root
    }
}
