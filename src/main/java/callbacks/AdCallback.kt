package callbacks

/**
 * Told by app.scheduling.CallbackWithLong when a non-zero time is left.
 */
interface AdCallback {
    fun onEvent()
}
