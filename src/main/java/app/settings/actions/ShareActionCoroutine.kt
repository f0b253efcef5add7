package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

/**
 * Analytics is tracked before the event is sent, and both run on the caller's coroutine.
 */
suspend fun SettingsViewModel.shareAction() {
    analyticsRepository.logEvent(AnalyticsEvents.settingsShareClicked)
    privacyEvents.emitUnit()
}
