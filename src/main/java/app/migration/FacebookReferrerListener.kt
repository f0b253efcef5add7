/*
 * Handles install-referrer state changes and logs each one. Only ReferrerData yields a referrer
 * string, which is passed to DeviceInfoRepository.getEncryptedData. If that finds a segment, the
 * segment goes to the callback.
 */
package app.migration

import app.logging.Logger2
import referrer.ReferrerEvent
import referrer.ReferrerStateListener

/**
 * Class processing all the event related to facebook install referrer data.
 */
internal class FacebookReferrerListener(
    private val processor: DeviceInfoRepository,
    private val callback: (String) -> Unit
) :
    ReferrerStateListener {

    override fun onReferrerStateChanged(state: ReferrerEvent) {
        // The when is an exhaustive expression over ReferrerEvent. Each failure branch logs a
        // warning and evaluates to null, because let discards the logging result.
        val installReferrer = when(state) {
            is ReferrerEvent.ReferrerData -> {
                // let returns the referrer string itself after logging, not the result of info.
                Logger2.info("[Referrer State] installReferrer is ${state.installReferrer}").let {
                    state.installReferrer
                }
            }
            is ReferrerEvent.DisconnectedEvent -> Logger2.warning("[Referrer State] receive state fail").let { null }
            is ReferrerEvent.DeveloperErrorEvent -> Logger2.warning("[Referrer State] bind not allowed").let { null }
            is ReferrerEvent.ServiceUnavailableEvent -> Logger2.warning("[Referrer State] feature not supported").let { null }
            is ReferrerEvent.ConnectionFailedEvent -> Logger2.warning("[Referrer State] no install referrer implementation").let { null }
            is ReferrerEvent.ServiceDisconnectedEvent -> Logger2.warning("[Referrer State] service disconnected").let { null }
            is ReferrerEvent.FeatureNotSupportedEvent -> Logger2.warning("[Referrer State] service unavailable").let { null }
        }
        // For "a=1&utm_content=xyz&b=2" the callback receives "utm_content=xyz". If no segment
        // starts with utm_content, getEncryptedData logs a warning and the callback is not called.
        installReferrer?.let { installInfo ->
            processor.getEncryptedData(installInfo)
                ?.also {
                    callback(it)
                }
        }
    }
}
