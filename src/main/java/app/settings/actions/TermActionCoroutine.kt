/*
 * Settings terms action: it logs settingsTermsClicked to analytics, then emits a Unit on
 * feedbackEvents. TermActionCoroutine wraps it as a suspend function of CoroutineScope so a
 * coroutine launch can run it.
 */
package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.termAction() {
    analyticsRepository.logEvent(AnalyticsEvents.settingsTermsClicked)
    feedbackEvents.emitUnit()
}

/** The form the settings binding launches; the continuation is the launch's own. */
class TermActionCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument goes unused, and all the work runs in termAction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.termAction()
}
