package managerui

import androidx.lifecycle.Observer
import com.fenlavik.android.manager.ui.LogFragment

/** Shows the whole ad log, one line per entry. */
class LogLinesObserver(private val fragment: LogFragment, val kind: Int) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        fragment.binding.tvLog.text = value.joinToString("\n")
    }
}
