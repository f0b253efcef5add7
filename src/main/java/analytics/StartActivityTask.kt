/*
 * Starts a session through the holder's controller, doing nothing when no controller is set.
 */
package analytics

class StartActivityTask(private val holder: SdkHolder) : () -> Unit {
    override fun invoke() {
        holder.controller?.startSession()
    }
}
