/*
 * Settings share action: it logs settingsShareClicked to analytics, then emits a Unit on
 * privacyEvents. ShareActionCoroutine wraps it as a suspend function of CoroutineScope so a
 * coroutine launch can run it.
 */
package app.settings.actions

import app.analytics3.AnalyticsEvents
import appupdate.emitUnit
import com.galberio.android.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.shareAction() {
    analyticsRepository.logEvent(AnalyticsEvents.settingsShareClicked)
    privacyEvents.emitUnit()
}

/** The form the settings binding launches; the continuation is the launch's own. */
class ShareActionCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument goes unused, and all the work runs in shareAction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shareAction()
}
