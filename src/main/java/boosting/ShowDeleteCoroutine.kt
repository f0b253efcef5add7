/*
 * Switches the screen from the search phase to the delete phase. It shows boostGroup, hides
 * searchGroup, posts a ShowDeleteRunnable to the root view, swaps in the delete progress drawable,
 * and runs an Int animator whose end is handled by BoostEndListener.
 */
package boosting

import app.ui.binding.BoostSearchBinding
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.galberio.android.boost.boosting.BoostingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import app.battery.progress.ProgressAnimationListener
import progress.SearchProgress
import runnables.ShowDeleteRunnable

suspend
fun showDeleteCoroutine(fragment: BoostingFragment, result: SearchProgress) {
    (fragment.binding as BoostSearchBinding).boostGroup.visibility = View.VISIBLE
    (fragment.binding as BoostSearchBinding).searchGroup.visibility = View.GONE
    (fragment.binding as BoostSearchBinding).root.post(ShowDeleteRunnable(3, fragment, result))
    (fragment.binding as BoostSearchBinding).progressBar.progressDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_boost_progress_del)
    // The keyframes are spaced evenly across the animation fraction and stop at 98. The bar
    // reaches 100 only in navigateResultCoroutine.
    val animator = ValueAnimator.ofInt(0, 40, 80, 90, 98).apply {
        this.duration = result.duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener(ProgressAnimationListener(fragment, 1))
        addListener(BoostEndListener(fragment))
    }
    animator.start()
    // Stored as pulseAnimator so that cancelPendingCoroutine can cancel it. That cancel still
    // reaches BoostEndListener through onAnimationEnd.
    fragment.pulseAnimator = animator
}
