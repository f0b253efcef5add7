/*
 * Animator listener for the delete phase. When the animation ends, it cancels the view model's
 * boostTimer and launches boostEndCoroutine in viewModelScope, so the coroutine is tied to the
 * ViewModel rather than to the fragment's view.
 */
package boosting

import android.animation.Animator
import androidx.lifecycle.viewModelScope
import com.galberio.android.boost.boosting.BoostingFragment
import com.galberio.android.boost.boosting.BoostingViewModel
import kotlinx.coroutines.launch

class BoostEndListener(private val fragment: BoostingFragment) : Animator.AnimatorListener {
    /**
     * Android also calls onAnimationEnd after a cancel, so cancelling this animator runs the same
     * end logic.
     */
    override fun onAnimationEnd(animation: Animator) {
        val vm = fragment.viewModel as BoostingViewModel
        vm.boostTimer.cancel()
        vm.viewModelScope.launch {
            boostEndCoroutine(vm)
        }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
