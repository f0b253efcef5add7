/*
 * Dispatches on kind: 0 sends engagement without forcing, 1 flushes pending session data, and any
 * other value ends the session through the user repository.
 */
package analytics

import app.logging.Logger2

internal class TimerTask2(private val controller: SdkController, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller.sendUserEngagement(false)
            1 -> {
                Logger2.debug("Currency accrual timer tick")
                controller.flushIfNeeded()
            }
            else ->  controller.components.userRepository.value.endSession()
        }
    }
}
