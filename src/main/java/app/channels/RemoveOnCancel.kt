package app.channels

import kotlin.jvm.internal.Lambda

/**
 * Removes the element from the channel when invoked with the cancellation cause.
 */
internal class RemoveOnCancel(
    @JvmField val channel: Channel,
    @JvmField val element: Any?
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    /**
     * The cause is ignored. The element is removed even when p1 is null.
     */
    override fun invoke(p1: Throwable?) {
        channel.remove(element)
    }
}
