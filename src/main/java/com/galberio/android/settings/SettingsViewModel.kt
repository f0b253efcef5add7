/*
 * Holds the settings screen's event channels. Each pair is a writable MutableSharedFlow and a
 * read-only view of it, and the fragment collects the view. The flows use default settings, so
 * they keep no replay: an event emitted while nothing collects is dropped, and emit waits for
 * active collectors. The injected repositories are public properties.
 */
package com.galberio.android.settings

import app.analytics2.EventTracker
import app.apps.AppListRepository
import app.base2.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import settingsrepo.SettingsRepository

class SettingsViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
    val analyticsRepository: EventTracker,
    val appsRepository: AppListRepository,
) : BaseViewModel() {
    /**
     * The payload is Any? because collectors ignore the value.
     */
    val settingsEvents = MutableSharedFlow<Any?>()

    val settingsState = settingsEvents.asSharedFlow()

    val backupEvents = MutableSharedFlow<Any?>()
    val backupState = backupEvents.asSharedFlow()

    val resetEvents = MutableSharedFlow<Any?>()
    val resetState = resetEvents.asSharedFlow()

    val privacyEvents = MutableSharedFlow<Any?>()
    val privacyState = privacyEvents.asSharedFlow()

    val aboutEvents = MutableSharedFlow<Any?>()
    val aboutState = aboutEvents.asSharedFlow()

    val rateEvents = MutableSharedFlow<Any?>()
    val rateState = rateEvents.asSharedFlow()

    val languageEvents = MutableSharedFlow<Any?>()
    val languageState = languageEvents.asSharedFlow()

    val feedbackEvents = MutableSharedFlow<Any?>()
    val feedbackState = feedbackEvents.asSharedFlow()
}
