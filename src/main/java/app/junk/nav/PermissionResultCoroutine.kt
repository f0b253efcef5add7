/*
 * Acts on a storage permission result: granted resumes the paused scan animation, and denied pops
 * the scan screen off the back stack.
 */
package app.junk.nav

import androidx.navigation.fragment.findNavController
import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun PermissionResultCoroutine(
    fragment: JunkScanCleanFragment,
    result: Boolean,
    continuation: Continuation<Unit>,
) {
    if (result) {
        (fragment.binding as JunkScanCleanBinding).animationView.run {
            resumeAnimation()
        }
    } else {
        fragment.findNavController().popBackStack()
    }
    // In either case, the caller suspended in LayoutReadyCoroutine is resumed.
    continuation.resume(Unit)
}
