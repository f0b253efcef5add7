package managerui

import androidx.lifecycle.Observer
import com.fenlavik.android.manager.ui.StatFragment

/** Shows the ad event counts. */
class StatTextObserver(private val fragment: StatFragment, val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.binding.tvStat.text = value
    }
}
