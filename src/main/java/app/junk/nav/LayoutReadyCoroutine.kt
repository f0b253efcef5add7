/*
 * Pauses the scan animation, then collects the activity's storage permission flow in the view
 * lifecycle scope. StoragePermissionCollector handles each value before PermissionResultCoroutine
 * either resumes the animation or pops back, and then resumes the caller.
 */
package app.junk.nav

import androidx.lifecycle.lifecycleScope
import app.ui.StoragePermissionCollector
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

// Suspends until the storage permission result has been handled.
suspend fun LayoutReadyCoroutine(fragment: JunkScanCleanFragment) {
    suspendCoroutine<Unit> { continuation ->
        fragment.launch(Dispatchers.Main) {
            PermissionAnimationStopCoroutine(fragment)
        }

        fragment.mainActivity.run activity@{
            permissionManager.run {
                this.storagePermissionFlow()
                    .onEach { StoragePermissionCollector(it, this@activity).collect() }
                    .onEach { result ->
                        PermissionResultCoroutine(fragment, result, continuation)
                    }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }
    }
}
