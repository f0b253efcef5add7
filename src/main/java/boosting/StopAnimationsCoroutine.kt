/*
 * Sets animationFinished first, then cancels every stored animation that is present, so a
 * cancel-driven onAnimationEnd finds the flag already true.
 */
package boosting

import app.ui.binding.BoostSearchBinding
import com.galberio.android.boost.boosting.BoostingFragment

suspend
fun stopAnimationsCoroutine(fragment: BoostingFragment) {
    fragment.animationFinished = true
    fragment.animator?.cancel()
    fragment.translateAnimation?.cancel()
    fragment.animationSet?.cancel()
    (fragment.binding as BoostSearchBinding).searchIcon.clearAnimation()
}
