package app.batteryinfo.coroutines

import app.analytics3.AnalyticsEvents
import appupdate.stream
import com.galberio.android.battery.info.BatteryInfoViewModel

/**
 * The graph click is tracked before batteryEvents is streamed.
 */
internal suspend fun BatteryInfoViewModel.onGraphClickCoroutine(){
    analyticRepo.logEvent(AnalyticsEvents.smartChargerGraphClicked)
    batteryEvents.stream()
}
