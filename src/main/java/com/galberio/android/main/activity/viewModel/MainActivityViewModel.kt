package com.galberio.android.main.activity.viewModel

import app.analytics2.EventTracker
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.junk2.JunkRepository
import mainactivity.MainActivityRepository
import usage.ActionRepository

/**
 * Only exposes the four injected repositories, so it must be obtained through Hilt to get its
 * constructor arguments.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val mainActivityRepo: MainActivityRepository,
    val analyticRepo: EventTracker,
    val actionRepo: ActionRepository,
    val junkRepo: JunkRepository,
) : ViewModel() {
    /** Computes the junk total once at start-up; the screens then read the cached size. */
    suspend fun initAppData() {
        junkRepo.calculateAllJunkSize()
    }
}
