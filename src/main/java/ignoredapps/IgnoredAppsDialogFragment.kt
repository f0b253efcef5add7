/*
 * Shows a bottom-sheet list of installed apps in which the ones already on the ignored list are
 * flagged. onCreateView builds the binding and attaches the item click listener. onViewCreated
 * first starts collecting the view model's ignoredApps flow, which swaps in a new adapter on each
 * emission. It then builds the flagged app list from the repository, saves it and emits it through
 * mutableIgnoredApps, which is what fills the list.
 */
package ignoredapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.adapter.AppSelectAdapter
import app.ui.binding.BottomSheetBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.settings.ignored_apps.IgnoredAppsViewModel
import com.galberio.android.view.BottomSheetListView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class IgnoredAppsDialogFragment : BaseDialogFragment() {
    lateinit var viewModel: IgnoredAppsViewModel
    lateinit var binding: BottomSheetBinding
    lateinit var appSelectAdapter: AppSelectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_ignored_apps, container, false)
        val appsListView = ViewBindings.findChildViewById<BottomSheetListView>(view, R.id.appsListView)
        // Without this check a missing appsListView would surface later as an uninitialized
        // binding.
        if (appsListView == null) {
            val resourceName = view.resources.getResourceName(R.id.appsListView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the inflated layout's root to be a LinearLayout, or a
        // ClassCastException is thrown.
        binding = BottomSheetBinding(view as LinearLayout, appsListView)
        binding.listView.onItemClickListener = IgnoredAppsItemClickListener(this)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = viewModels<IgnoredAppsViewModel>().value

        viewModel.ignoredApps
            .onEach {
                // A new adapter is built for every emitted list rather than the old one being
                // updated.
                appSelectAdapter = AppSelectAdapter(requireContext(), it)
                binding.listView.adapter = appSelectAdapter
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val ignoredPackages = viewModel.appsRepository.getIgnoredApps().map { it.packageName }
        val apps = ArrayList(viewModel.appsRepository.getInstalledApps())
        viewModel.appsRepository.sortApps(apps)
        // Mark the apps that are already on the ignored list
        for (app in apps) {
            app.isIgnored = ignoredPackages.contains(app.packageName)
        }
        // The list is saved with its isIgnored flags already set.
        viewModel.appsRepository.saveApps(apps)
        viewModel.viewModelScope.launch {
            // This emission reaches the collector started above, which fills the list.
            viewModel.mutableIgnoredApps.emit(apps.toMutableList())
        }
    }
}
