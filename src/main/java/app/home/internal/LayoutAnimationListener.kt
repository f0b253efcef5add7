/*
 * Gates list refreshes around the layout animation. shouldRefresh is false while the animation
 * runs; at the end it turns true and the deferred helper callback, if any, runs.
 */
package app.home.internal

import android.view.animation.Animation
import com.galberio.android.home.HomeFragment

internal class LayoutAnimationListener(private val fragment: HomeFragment) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animationObject: Animation) {
        fragment.shouldRefresh = true
        fragment.helper?.invoke()
    }

    override fun onAnimationRepeat(animationObject: Animation) {
        // no-op
    }

    override fun onAnimationStart(animationObject: Animation) {
        fragment.shouldRefresh = false
    }
}
