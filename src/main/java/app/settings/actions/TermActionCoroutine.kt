package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

/**
 * Tracks the terms click first, then sends the event, always in that order.
 */
suspend fun SettingsViewModel.termAction() {
    analyticsRepository.logEvent(AnalyticsEvents.settingsTermsClicked)
    feedbackEvents.emitUnit()
}
