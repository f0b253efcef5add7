/*
 * Runs the boost screen: it collects five flows from BoostingViewModel, passes each value to a
 * helper or cancels the animator, and then calls init with 5000 ms. animateNextApp steps through
 * an app list one icon at a time, and the end of each animation starts the next. The
 * animationFinished flag, shared across calls, decides when the boost is requested. onResume and
 * onStop resume and pause the stored animator.
 */
package com.galberio.android.boost.boosting

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.util.AppInfo
import app.base2.BaseBindingFragment
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import app.ui.binding.BoostSearchBinding
import boosting.cancelPendingCoroutine
import boosting.navigateResultCoroutine
import boosting.showDeleteCoroutine
import boosting.showSearchCoroutine
import boosting.stopAnimationsCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BoostingFragment : BaseBindingFragment<BoostingViewModel>(BoostingViewModel::class) {
    /**
     * The first call that finds the list empty sets this; a later empty call that sees it already
     * set requests the boost.
     */
    var animationFinished = false
    var animator: ValueAnimator? = null
    var pulseAnimator: ValueAnimator? = null
    var translateAnimation: TranslateAnimation? = null
    var animationSet: AnimationSet? = null

    override fun setupView(view: View) {
        // Collectors are registered before init runs because these shared flows have no replay, so
        // a value emitted with no collector is dropped; collection stops with the view lifecycle.
        viewModel.progressState.onEach {
            showSearchCoroutine(this, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.boostStateFlowAlias.onEach {
            showDeleteCoroutine(this, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.scanFlow.onEach {
            // The boost starts once both the app search and the timed scan have finished: the
            // search animator's end listener schedules it.
            stopAnimationsCoroutine(this)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.resultFlowAlias.onEach {
            animator?.cancel()
            cancelPendingCoroutine(this)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.cleanFlow.onEach {
            navigateResultCoroutine(this, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.init(5000)
    }

    override fun createBinding(): ViewBinding = BoostSearchBinding.inflate(layoutInflater)

    /**
     * Takes apps from the front of the given list, so the caller's list empties as the chain
     * advances. For example, three apps with duration 200 give three 200 ms slide-and-fade steps
     * and then a call with the empty list.
     */
    fun animateNextApp(apps: ArrayList<AppInfo>, duration: Long) {
        // An empty list also ends the chain at once, so calling this with no apps only updates the
        // flag and the icon.
        if (apps.isEmpty()) {
            (binding as BoostSearchBinding).searchIcon.setImageResource(R.mipmap.ic_launcher)
            if (animationFinished) {
                viewModel.scheduleBoost()
            }
            animationFinished = true
        } else {
            val app = apps.removeAt(0)
            (binding as BoostSearchBinding).searchIcon.setImageDrawable(app.icon)
            // A new set is built for each app; the 100 px downward slide and the fade to 0.2 alpha
            // share one decelerating interpolator and run for the same duration.
            animationSet = AnimationSet(true)
            val animation = TranslateAnimation(0f, 0f, 0f, 100f)
            animation.duration = duration
            animation.fillAfter = true
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // Recursing on the same list is what advances the chain; it stops only when
                // removeAt has taken the last app.
                override fun onAnimationEnd(animation: Animation) { animateNextApp(apps, duration) }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            translateAnimation = animation
            animationSet!!.interpolator = DecelerateInterpolator()
            animationSet!!.addAnimation(translateAnimation)
            val alphaAnimation = AlphaAnimation(1f, 0.2f)
            alphaAnimation.duration = duration
            animationSet!!.addAnimation(alphaAnimation)
            (binding as BoostSearchBinding).searchIcon.startAnimation(animationSet!!)
        }
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
        showAdContainer()
        // runCatching discards any exception thrown while resuming or pausing the animator.
        kotlin.runCatching { animator?.resume() }
    }

    override fun onStop() {
        super.onStop()
        kotlin.runCatching { animator?.pause() }
    }

    companion object {
        /** Read (and unused) by TaskRunnable's branch that starts the search items; always 0. */
        const val initialIndex = 0
    }
}
