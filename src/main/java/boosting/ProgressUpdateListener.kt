/*
 * Copies each animated frame value into the progress bar. The cast to Int matches the
 * ValueAnimator.ofInt animator that showSearchCoroutine attaches it to.
 */
package boosting

import app.ui.binding.BoostSearchBinding
import android.animation.ValueAnimator
import com.galberio.android.boost.boosting.BoostingFragment

class ProgressUpdateListener(private val fragment: BoostingFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (fragment.binding as BoostSearchBinding).progressBar.progress = animation.animatedValue as Int
    }
}
