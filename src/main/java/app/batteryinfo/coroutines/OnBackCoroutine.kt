package app.batteryinfo.coroutines

import appupdate.stream
import com.galberio.android.battery.info.BatteryInfoViewModel

/**
 * Pressing back only streams infoEvents and does nothing else.
 */
internal suspend  fun BatteryInfoViewModel.onBackCoroutine(){
    infoEvents.stream()
}
