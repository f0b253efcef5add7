/*
 * Runs as a suspend lambda over a CoroutineScope: it logs the boost shortcut click through the
 * view model's analytics repository, then calls emitUnit on the view model's aboutEvents, in that
 * order.
 */
package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BoostShortcutAction(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings binding launches; the continuation is the launch's own. */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.settingsBoostShortClicked)
        viewModel.aboutEvents.emitUnit()
    }
}
