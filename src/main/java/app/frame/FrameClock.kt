package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object FrameClock {

    const val NONE = 0

    /**
     * Dispatcher on an asynchronous main [Handler], or null if it could not be created.
     */
    private val mainHandler: FrameDelayBase? = runCatching {
        // Any failure here, including reflection in createMainHandler, leaves this null instead of
        // failing object initialization.
        HandlerDispatcher(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Posts a frame callback that resumes [cont], caching the [Choreographer] on first use.
     */
    fun resumeOnFrame(cont: CancellableContinuation<Long>) {
        // getInstance returns the calling thread's Choreographer; the first one fetched is cached
        // for later calls.
        val current = choreographer ?: Choreographer.getInstance()!!.also {
            choreographer = it
        }
        current.postFrameCallback(ResultCallback(cont))
    }

    /**
     * Suspends until the next frame. Without a cached [Choreographer], the callback is
     * posted from the main dispatcher.
     */
    suspend fun awaitFrameTime(): Long = suspendCancellableCoroutine { cont ->
        val current = choreographer
        // Without a cached Choreographer, hop to the main thread first so getInstance runs there.
        if (current == null) {
            Dispatchers.Main.dispatch(EmptyCoroutineContext,
                Runnable {
                    resumeOnFrame(cont)
                }
            )
        } else {
            current.postFrameCallback(ResultCallback(cont))
        }
    }

    /**
     * Creates an asynchronous [Handler] for [looper] via reflection, falling back to a plain one.
     */
    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        // API 28+ uses Handler.createAsync; any reflection failure here propagates, with no
        // fallback.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        }
        return try {
            // Below 28 the (Looper, Callback, Boolean) constructor is used; true makes the handler
            // asynchronous. Only NoSuchMethodException falls back.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Constructor not available, fall back to a plain handler.
            Handler(looper)
        }
    }
}
