/*
 * Emits the stored battery history as an array on dataEvents, then logs an analytics event.
 */
package app.batteryinfo.coroutines

import app.analytics3.AnalyticsEvents
import com.galberio.android.battery.info.BatteryInfoViewModel

internal suspend fun BatteryInfoViewModel.initViewModelCoroutine() {
    dataEvents.emit(batteryRepo.getBatteryHistory().toTypedArray())
    analyticRepo.logEvent(AnalyticsEvents.smartChargerInfoClicked)
}
