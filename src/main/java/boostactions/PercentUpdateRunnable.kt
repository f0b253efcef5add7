package boostactions

import androidx.core.content.ContextCompat
import app.ui.binding.BoostBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.boost.boost.BoostFragment

/**
 * Posted to the boost ring when the boost instrument's state changes: one 360-degree segment, red while the
 * instrument is active, green otherwise. [kind] is the number of the merged lambda the caller names.
 */
class PercentUpdateRunnable(
    private val kind: Int,
    private val fragment: BoostFragment,
    private val isActive: Boolean,
) : Runnable {
    override fun run() {
        val progressView = (fragment.binding as BoostBinding).progressView
        progressView.setProgressCustomColors(
            intArrayOf(360),
            intArrayOf(ContextCompat.getColor(progressView.context, if (isActive) R.color.redBar else R.color.greenBar))
        )
    }
}
