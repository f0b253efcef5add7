package app.settings.actions

import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel

class OnBackAction(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // Only signals settingsEvents; the actual navigation is up to collectors.
        viewModel.settingsEvents.emitUnit()
    }
}
