package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

/**
 * Tracks the click in analytics before emitting the event, so the event is recorded first.
 */
suspend fun SettingsViewModel.rateAction() {
    analyticsRepository.logEvent(AnalyticsEvents.settingsRateClicked)
    resetEvents.emitUnit()
}
