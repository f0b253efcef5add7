package app.frame

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * [CoroutineExceptionHandler] that looks up the private _getUncaughtExceptionPreHandler_ method
 * of [Thread] and passes the exception to the handler it returns, if any.
 *
 * Only active on API 26 and 27.
 */
class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // Holds this instance until the lookup ran, then the found method or null.
    @Volatile
    private var _preHandler: Any? = this

    private val preHandler: Thread.UncaughtExceptionHandler?
        get() {
            val cur = _preHandler
            // Reads the volatile field once; the lookup runs only while it still holds this
            // instance.
            val m = if (cur !== this) (cur as Method?) else {
                val found = try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                        // Only a public static method is kept, since it is invoked with a null
                        // receiver.
                        Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                    }
                } catch (e: Throwable) {
                    // A failed lookup is cached as null and not retried.
                    null
                }
                _preHandler = found
                found
            }
            return m?.invoke(null) as? Thread.UncaughtExceptionHandler
        }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On other API levels this returns before the lookup runs.
        if (Build.VERSION.SDK_INT !in 26..27) return
        preHandler?.uncaughtException(Thread.currentThread(), exception)
    }
}
