/*
 * Cancels the fragment's pulse animator when one is stored, and does nothing when it is null.
 */
package boosting

import com.galberio.android.boost.boosting.BoostingFragment

suspend
fun cancelPendingCoroutine(fragment: BoostingFragment) {
    fragment.pulseAnimator?.cancel()
}
