/*
 * Starts a scan. It records startTime, which boostEndCoroutine later uses for elapsed time, logs
 * scan-started with source "boost", then emits a SearchProgress built from appList, the timestamp
 * and searchDelayMs.
 */
package boosting

import com.galberio.android.boost.boosting.BoostingViewModel
import progress.SearchProgress
import app.analytics3.AnalyticsEvents

suspend
fun initCoroutine(model: BoostingViewModel, timestamp: Long) {
    model.startTime = System.currentTimeMillis()
    model.analyticRepo.logEventWithPairs(AnalyticsEvents.boosterScanStarted, Pair("source", "boost"))
    model.progressFlow.emit(SearchProgress(model.appList, timestamp, model.searchDelayMs))
}
