package com.galberio.android.settings.ignored_apps

import app.apps.AppListRepository
import app.base2.BaseViewModel
import app.util.AppInfo
import com.onesignal.o0_2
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
    val mutableIgnoredApps = o0_2.a(0, 0, null, 7) as MutableSharedFlow<List<AppInfo>>
    val ignoredApps = mutableIgnoredApps.asSharedFlow()
}
