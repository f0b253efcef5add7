package runnables

import app.ui.binding.BoostSearchBinding
import com.galberio.android.boost.boosting.BoostingFragment
import progress.SearchProgress

/**
 * Posted when the boosting screen turns to its delete stage: the icons of the apps being boosted fall through the
 * screen's IconfallView. [kind] is the number of the merged lambda the caller names; this runnable has one job.
 */
class ShowDeleteRunnable(
    private val kind: Int,
    private val fragment: BoostingFragment,
    private val progress: SearchProgress,
) : Runnable {
    override fun run() {
        val iconFallView = (fragment.binding as BoostSearchBinding).iconFallView
        iconFallView.setItems(progress.apps.map { it.icon })
        iconFallView.start()
    }
}
