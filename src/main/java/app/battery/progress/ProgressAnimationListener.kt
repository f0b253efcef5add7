package app.battery.progress

import android.animation.ValueAnimator
import androidx.compose.runtime.MutableState
import app.ui.binding.BoostSearchBinding
import com.galberio.android.boost.boosting.BoostingFragment

/**
 * Generic [ValueAnimator.AnimatorUpdateListener] that writes the tick value into the captured
 * target. The exact mutation depends on [mode]:
 *
 * - [CALL_SITE_COMPOSE]: [target] is a `MutableState<Float>` writing `animator.animatedValue as Float`
 *   to `.value` on every update.
 * - any other mode: [target] is the boosting Fragment and the listener writes the tick value
 *   to its `ProgressBar`'s `progress` property.
 */
class ProgressAnimationListener(
  private val target: Any,
  private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    // Mode 0 needs a MutableState<Float>; any other mode needs a BoostingFragment. A mismatched
    // target throws ClassCastException on the first tick.
    when (mode) {
      CALL_SITE_COMPOSE -> {
        val target = this.target as MutableState<Float>
        // The animator must produce Float values here, as from ofFloat.
        target.value = animator.animatedValue as Float
      }
      else -> {
        val fragment = this.target as BoostingFragment
        val binding = fragment.binding as BoostSearchBinding
        // This branch needs Int values, as from ofInt; Float values would throw here.
        binding.progressBar.progress = animator.animatedValue as Int
      }
    }
  }

  private companion object {
    const val CALL_SITE_COMPOSE: Int = 0
  }
}
