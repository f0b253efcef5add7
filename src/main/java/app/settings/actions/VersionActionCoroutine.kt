package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

/**
 * Recorded under the about-app analytics event before the event is sent.
 */
suspend fun SettingsViewModel.versionAction() {
    analyticsRepository.logEvent(AnalyticsEvents.settingsAboutAppClicked)
    backupEvents.emitUnit()
}
