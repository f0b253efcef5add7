/*
 * Creates a new HomeAdapter on each call, wires it to InstrumentCallbackRef for taps, and sets it
 * on the fragment and its list. When shouldAnimate is true, it also loads the slide-from-right
 * layout animation and attaches LayoutAnimationListener. That listener holds back state updates
 * until the animation ends.
 */
package app.home.internal

import android.view.animation.AnimationUtils
import app.home.ui.HomeAdapter
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.home.HomeFragment

internal class LayoutAnimationObserver(private val fragment: HomeFragment) {
    fun observe(shouldAnimate: Boolean) {
        // This holds the list view itself; only its context is used, to load the animation.
        val context = fragment.binding.list
        val logThrottler = InstrumentCallbackRef(fragment)
        fragment.adapter = HomeAdapter(logThrottler)

        fragment.binding.list.adapter = fragment.adapter
        if (shouldAnimate) {
            fragment.binding.list.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context.context,
                R.anim.layout_animation_slide_from_right,
            )
            fragment.binding.list.layoutAnimation.animation.setAnimationListener(LayoutAnimationListener(fragment))
        }
    }
}
