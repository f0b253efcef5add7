package app.scheduling

import ads.AdHolder
import callbacks.AdCallback

/**
 * Calls the ad holder's callback onEvent only for a non-null, nonzero time left.
 */
class CallbackWithLong(val adHolder: AdHolder) : (Long?) -> Unit {
    override fun invoke(timeLeft: Long?) {
        if (timeLeft != null && timeLeft != 0L) {
            (adHolder.callback as AdCallback?)?.onEvent()
        }
    }
}
