package app.battery.progress

import android.animation.ValueAnimator
import androidx.compose.runtime.DisposableEffectResult

/** Disposes the animator when the Compose effect leaves composition. */
class AnimatorDisposableResult(private val animator: ValueAnimator) : DisposableEffectResult {
  override fun dispose() {
    // Listeners are removed first, so cancel's onAnimationCancel and onAnimationEnd reach no
    // listener.
    this.animator.removeAllListeners()
    this.animator.removeAllUpdateListeners()
    this.animator.cancel()
  }
}
