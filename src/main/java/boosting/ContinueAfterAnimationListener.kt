/*
 * Calls scheduleBoost only on an animation end that arrives after animationFinished is already
 * true. The first end only sets the flag, and nothing here ever clears it, so every later end
 * schedules again.
 */
package boosting

import android.animation.Animator
import com.galberio.android.boost.boosting.BoostingFragment
import com.galberio.android.boost.boosting.BoostingViewModel

class ContinueAfterAnimationListener(private val fragment: BoostingFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.animationFinished) {
            (fragment.viewModel as BoostingViewModel).scheduleBoost()
        }
        fragment.animationFinished = true
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
