/*
 * Attaches one throwable to another as a suppressed exception, delegating to the superclass when
 * the SDK level is below 19.
 */
package app.exceptions

internal open class SuppressedExceptionStrategy : app.errors.ThrowableSuppressor() {
    object SdkVersionHolder {
        val sdkInt: Int? =
            try {
                // Reflection gives null when the class is missing or the value is not an Int. A
                // null or non-positive level falls through to cause.addSuppressed.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }

    final override fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        when {
            SdkVersionHolder.sdkInt?.let { it < 19 } == true ->
                super.addSuppressed(cause, exception)
            else -> cause.addSuppressed(exception)
        }
    }
}
