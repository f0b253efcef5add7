/*
 * Binds animationPercent by posting a ProgressAnimationRunnable to the progress view.
 */
package ui.binding

import androidx.databinding.BindingAdapter
import com.galberio.android.view.IconCircularProgressView

@Suppress("unused")
object ProgressBindingAdapter {

    @BindingAdapter("bind:animationPercent")
    @JvmStatic
    fun setAnimationPercent(progressBar: IconCircularProgressView, progress: Float?) {
        // When progress is null, the elvis return exits before anything is posted.
        progressBar.post(
            ProgressAnimationRunnable(
                progressBar,
                progress ?: return,
            )
        )
    }
}
