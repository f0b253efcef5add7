package com.galberio.android.settings.ignored_apps

import app.apps.AppListRepository
import app.base2.BaseViewModel
import com.onesignal.o0_2
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow

class EldaTroViewModel @Inject constructor(
    val appsRepository: AppListRepository
) : BaseViewModel() {
    /**
     * The dialog emits the marked app list here; eldaTro is its read-only view.
     */
    val mutableEldaTro = o0_2.a(0, 0, null, 7)
    val eldaTro = mutableEldaTro.asSharedFlow()
}
