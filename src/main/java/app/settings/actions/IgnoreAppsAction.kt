package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

class IgnoreAppsAction(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // The click is logged before the rateEvents emission, which may suspend.
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.settingsIgnoreClicked)
        viewModel.rateEvents.emitUnit()
    }
}
