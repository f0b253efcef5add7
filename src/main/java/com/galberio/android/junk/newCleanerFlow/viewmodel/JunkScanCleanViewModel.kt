/*
 * Holds the junk scan-and-clean screen state as mutable flows paired with read-only views. These
 * are the scan result, a scanning flag that starts true, and progress and cleaned counts that
 * start at 0. It also has one-shot scan and clean event streams. onCleared cancels the interrupt
 * timer if one was set, and ensureMinimumScanTime lets a coroutine stretch a scan to at least
 * MIN_SCAN_ANIMATION_TIME.
 */
package com.galberio.android.junk.newCleanerFlow.viewmodel

import app.analytics2.EventTracker
import app.base2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import javax.inject.Inject
import app.junk2.JunkRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.permission.PermissionChecker
import config.ConfigReader
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel

@HiltViewModel
class JunkScanCleanViewModel @Inject constructor(
    val junkRepository: JunkRepository,
    val analyticRepository: EventTracker,
    val configRepository: ConfigReader,
    val permissionRepository: PermissionChecker
) : BaseViewModel() {

    val scanState = MutableStateFlow<Any?>(null)
    val scanStateFlow: StateFlow<Any?> = scanState

    val isScanning = MutableStateFlow(true)
    val isScanningFlow: StateFlow<Boolean> = isScanning

    val progress = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = progress

    val cleanedCount = MutableStateFlow(0)
    val cleanedCountFlow: StateFlow<Int> = cleanedCount

    var scanJob: Job? = null
    /**
     * This flow has no replay, so a JunkResultModel emitted before the screen collects is lost.
     */
    val scanEvents = MutableSharedFlow<JunkResultModel>()
    val scanEventsFlow: SharedFlow<JunkResultModel> = scanEvents
    val cleanEvents = MutableSharedFlow<Unit>()
    val cleanEventsFlow: SharedFlow<Unit> = cleanEvents
    var interruptTimer: Timer? = null

    override fun onCleared() {
        // The timer is null until something assigns it, so the null-aware call does nothing in
        // that case.
        interruptTimer?.cancel()
    }

    // Дожидается, пока с начала сканирования пройдёт не меньше MIN_SCAN_ANIMATION_TIME
    suspend fun ensureMinimumScanTime(startTime: Long) {
        // Example: if the scan started 2,500 ms ago, scanningTime is 2500 and the coroutine
        // suspends for 4,500 ms. At 7,000 ms or more it returns at once.
        val scanningTime = System.currentTimeMillis() - startTime
        if (scanningTime < MIN_SCAN_ANIMATION_TIME) {
            // delay is cancellable, so cancelling the calling coroutine ends the wait early with
            // CancellationException.
            delay(MIN_SCAN_ANIMATION_TIME - scanningTime)
        }
    }

    companion object {
        /**
         * Milliseconds, measured against differences of System.currentTimeMillis.
         */
        const val MIN_SCAN_ANIMATION_TIME = 7000L
    }
}
