/*
 * Shows the search phase and starts its progress animation. The animator is stored in
 * fragment.animator, which stopAnimationsCoroutine cancels, and ContinueAfterAnimationListener
 * decides at the end whether to schedule the boost.
 */
package boosting

import app.ui.binding.BoostSearchBinding
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.galberio.android.boost.boosting.BoostingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import progress.SearchProgress

suspend
fun showSearchCoroutine(fragment: BoostingFragment, result: SearchProgress) {
    (fragment.binding as BoostSearchBinding).boostGroup.visibility = View.GONE
    (fragment.binding as BoostSearchBinding).searchGroup.visibility = View.VISIBLE
    (fragment.binding as BoostSearchBinding).progressBar.progressDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_boost_progress_search)
    // Unlike the delete phase, these keyframes end at 100, spread evenly over result.duration.
    val animator = ValueAnimator.ofInt(0, 20, 50, 80, 90, 100).apply {
        this.duration = result.duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener(ProgressUpdateListener(fragment))
    }
    fragment.animator = animator
    // The apps are copied into a new ArrayList, so the list animateNextApp receives is separate
    // from result.apps.
    fragment.animateNextApp(ArrayList(result.apps), result.delayMs)
    fragment.animator!!.addListener(ContinueAfterAnimationListener(fragment))
    fragment.animator!!.start()
}
