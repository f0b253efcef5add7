package app.junk.nav

import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

/**
 * This touches the animation view, so it must run on the main thread.
 */
suspend fun PermissionAnimationStopCoroutine(fragment: JunkScanCleanFragment) {
    fragment.binding.animationView.run {
        k = false
        g.h()
    }
}
