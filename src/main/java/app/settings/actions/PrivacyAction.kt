package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

class PrivacyAction(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // The click is logged before the languageEvents emission, which may suspend.
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.settingsPolicyClicked)
        viewModel.languageEvents.emitUnit()
    }
}
