// Stand-in for kotlinx-coroutines-android's frame callback of awaitFrame (internal there): resumes cont with the frame time.
package app.frame

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

class ResultCallback(private val cont: CancellableContinuation<Long>) : Choreographer.FrameCallback {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun doFrame(frameTimeNanos: Long) {
        with(cont) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
    }
}
