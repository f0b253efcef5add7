package app.settings.actions

import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OnBackAction(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings binding launches; the continuation is the launch's own. */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only signals settingsEvents; the actual navigation is up to collectors.
        viewModel.settingsEvents.emitUnit()
    }
}
