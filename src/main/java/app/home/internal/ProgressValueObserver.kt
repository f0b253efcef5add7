/*
 * Passes each progress percentage, with the progressValue text view and progressBar, to l1_2.C.
 * ExitDialogObserver makes the same call for its dialog views.
 */
package app.home.internal

import com.galberio.android.home.HomeFragment
import com.onesignal.l1_2

internal class ProgressValueObserver(private val fragment: HomeFragment) {
    fun observe(progressPercent: Int) {
        val bstTextView1 = fragment.binding.progressValue
        l1_2.C(
            fragment,
            bstTextView1,
            fragment.binding.progressBar,
            progressPercent,
        )
    }
}
