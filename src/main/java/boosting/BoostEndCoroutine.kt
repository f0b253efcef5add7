/*
 * Finishes a boost. It logs the result-opened event with the released size in megabytes and the
 * time elapsed since startTime, then emits the raw lastBoostTime on cleanFlow.
 */
package boosting

import com.galberio.android.boost.boosting.BoostingViewModel
import paramutils.EventParamUtils
import app.analytics3.AnalyticsEvents

suspend
fun boostEndCoroutine(model: BoostingViewModel) {
    // Bytes to megabytes
    val sizeMb = model.lastBoostTime / 1048576
    model.analyticRepo.logEventWithParams(AnalyticsEvents.boosterBoostResultOpened, mapOf(Pair("memory_release_size", sizeMb), Pair("booster_boosting_time", EventParamUtils.elapsedTime(model.startTime))))
    model.cleanFlow.emit(model.lastBoostTime)
}
