package managerui

import androidx.lifecycle.Observer
import com.fenlavik.android.manager.ui.LogFragment

/** Puts each new ad log line (newest first, as AdLogger keeps them) at the top of the log view. */
class LogTextObserver(private val fragment: LogFragment, val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        val tvLog = fragment.binding.tvLog
        tvLog.text = if (tvLog.text.isEmpty()) value else value + "\n" + tvLog.text
    }
}
