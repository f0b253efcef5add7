/*
 * Handles an encrypted source string. It tracks it as a ReferralEvent, clears the timer's events
 * and marks analytics active, in that order.
 */
package analytics

import analytics.event.ReferralEvent

internal class EncryptedSourceHandler(private val controller: SdkController) : (String) -> Unit {
    override fun invoke(encryptedSource: String) {
        val referral = ReferralEvent(encryptedSource = encryptedSource)
        controller.eventDispatcher.trackEvent(referral)
        controller.timer.clearEvents()
        controller.configManager.markAnalyticsActive()
    }
}
