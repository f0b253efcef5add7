package ignoredapps

import android.view.View
import android.widget.AdapterView

/**
 * A tap on a row of the ignored-apps sheet flips that app's ignore mark (and the tick that shows it) and stores
 * the list at once.
 */
class IgnoredAppsItemClickListener(private val fragment: IgnoredAppsDialogFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = fragment.appSelectAdapter
        val app = adapter.items[position]
        app.isIgnored = app.isIgnored != true
        app.isSelected = app.isIgnored == true
        adapter.notifyDataSetChanged()
        fragment.viewModel.appsRepository.saveApps(adapter.items)
    }
}
