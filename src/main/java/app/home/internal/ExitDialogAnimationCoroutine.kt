/*
 * Plays a zoom-in or zoom-out animation on the binding's confirm button, loading the resource with
 * the fragment's context.
 */
package app.home.internal

import android.view.animation.AnimationUtils
import app.ui.binding.JunkResultBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.home.HomeFragment

class ExitDialogAnimationCoroutine(private val actionButton: JunkResultBinding,
                                   private val homeFragment: HomeFragment) {
    /**
     * Marked suspend but makes no suspending call; true picks the zoom-in resource and false the
     * zoom-out one.
     */
    suspend operator fun invoke(isStartAnimation: Boolean) {
        // The animation starts at once; requireContext throws when the fragment is detached.
        actionButton.confirmButton.startAnimation(AnimationUtils.loadAnimation(
            homeFragment.requireContext(),
            if (isStartAnimation) R.anim.exit_dalog_action_button_zoom_in_animation
            else R.anim.exit_dalog_action_button_zoom_out_animation
        ))
    }
}
