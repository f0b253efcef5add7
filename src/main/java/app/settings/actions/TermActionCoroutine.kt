package app.settings.actions

import app.analytics3.AnalyticsEvents
import app.events.sendEvent
import com.galberio.android.settings.SettingsViewModel

/**
 * Tracks the terms click first, then sends the event, always in that order.
 */
suspend fun SettingsViewModel.termAction() {
    analyticsRepository.track(AnalyticsEvents.settingsTermsClicked)
    sendEvent(feedbackEvents)
}
