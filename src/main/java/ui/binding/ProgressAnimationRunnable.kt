package ui.binding

import com.galberio.android.view.IconCircularProgressView

/**
 * Animates the gauge to the bound percentage; posted, so it runs once the view is laid out.
 */
class ProgressAnimationRunnable(
    private val progressBar: IconCircularProgressView,
    private val progress: Float,
) : Runnable {
    override fun run() = progressBar.setAnimatedProgress(Math.round(progress))
}
