package com.galberio.android.settings.ignored_apps

import app.apps.AppListRepository
import app.base2.BaseViewModel
import app.util.AppInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class IgnoredAppsViewModel @Inject constructor(
    val appsRepository: AppListRepository
) : BaseViewModel() {
    /**
     * The dialog emits the marked app list here; ignoredApps is its read-only view.
     */
    @Suppress("UNCHECKED_CAST")
    val mutableIgnoredApps = MutableSharedFlow<List<AppInfo>>()
    val ignoredApps = mutableIgnoredApps.asSharedFlow()
}
