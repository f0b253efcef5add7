/*
 * Marks one throwable as suppressed by another by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the holder object is first used, and if it is not
 * found the call does nothing. createSuppressor returns a new ThreadLocalPlatformRandom each time.
 */
package app.errors

import app.random.RandomBase
import app.random.ThreadLocalPlatformRandom
import java.lang.reflect.Method

internal open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SuppressMethodHolder.addSuppressedMethod != null) {
            SuppressMethodHolder.addSuppressedMethod.invoke(cause, exception)
        }
    }

    open fun createSuppressor(): RandomBase? {
        return ThreadLocalPlatformRandom()
    }

    private object SuppressMethodHolder {
        val addSuppressedMethod: Method?
        // Looked up but never used
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.getMethods()
            // Only the one-parameter addSuppressed(Throwable) overload matches.
            addSuppressedMethod = throwableMethods.firstOrNull({
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            })
            getSuppressedMethod = throwableMethods.firstOrNull({ it.name == "getSuppressed" })
        }
    }
}
