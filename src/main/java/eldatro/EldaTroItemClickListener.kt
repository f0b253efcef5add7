package eldatro

import android.view.View
import android.widget.AdapterView
import app.util.AppInfo

/**
 * A row tap in the ignored-apps sheet flips the app's ignored flag, stores it as saveApps does for
 * the whole list, and redraws the rows so the checkbox follows.
 */
class EldaTroItemClickListener(private val fragment: EldaTroDialogFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val app = parent.getItemAtPosition(position) as AppInfo
        app.isIgnored = app.isIgnored != true
        fragment.viewModel.appsRepository.saveApps(listOf(app))
        fragment.appSelectAdapter.notifyDataSetChanged()
    }
}
