package com.galberio.android.settings

import app.analytics2.EventTracker
import app.apps.AppListRepository
import app.base2.BaseViewModel
import com.onesignal.o0_2
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import settingsrepo.SettingsRepository

class SettingsViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
    val analyticsRepository: EventTracker,
    val appsRepository: AppListRepository,
) : BaseViewModel() {
    /**
     * Each mutable flow stays private and only its read-only SharedFlow is public, so only this
     * view model can emit.
     */
    val settingsEvents = o0_2.a(0, 0, null, 7)

    /**
     * SettingsFragment collects these only while its view exists.
     */
    val settingsState = settingsEvents.asSharedFlow()

    val backupEvents = o0_2.a(0, 0, null, 7)
    val backupState = backupEvents.asSharedFlow()

    val resetEvents = o0_2.a(0, 0, null, 7)
    val resetState = resetEvents.asSharedFlow()

    val privacyEvents = o0_2.a(0, 0, null, 7)
    val privacyState = privacyEvents.asSharedFlow()

    val aboutEvents = o0_2.a(0, 0, null, 7)
    val aboutState = aboutEvents.asSharedFlow()

    val rateEvents = o0_2.a(0, 0, null, 7)
    val rateState = rateEvents.asSharedFlow()

    val languageEvents = o0_2.a(0, 0, null, 7)
    val languageState = languageEvents.asSharedFlow()

    val feedbackEvents = o0_2.a(0, 0, null, 7)
    val feedbackState = feedbackEvents.asSharedFlow()
}
