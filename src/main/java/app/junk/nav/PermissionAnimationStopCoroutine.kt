/*
 * Pauses the scan screen's animation view, holding it while the storage permission is requested.
 */
package app.junk.nav

import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun PermissionAnimationStopCoroutine(fragment: JunkScanCleanFragment) {
    (fragment.binding as JunkScanCleanBinding).animationView.run {
        pauseAnimation()
    }
}
