package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

class BoostShortcutAction(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // The click is logged before the aboutEvents emission, which may suspend.
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.settingsBoostShortClicked)
        viewModel.aboutEvents.emitUnit()
    }
}
