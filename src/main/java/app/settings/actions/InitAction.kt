/*
 * On screen setup, logs that settings opened, then refreshes the apps repository's app list in
 * sequence.
 */
package app.settings.actions

import app.analytics3.AnalyticsEvents
import com.galberio.android.settings.SettingsViewModel

class InitAction(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.settingsScreenOpened)
        viewModel.appsRepository.refreshApps()
    }
}
