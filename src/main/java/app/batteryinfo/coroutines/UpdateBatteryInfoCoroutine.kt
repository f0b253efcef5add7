package app.batteryinfo.coroutines

import battery.BatteryInfo
import battery.BatteryInfoUi
import com.galberio.android.battery.info.BatteryInfoViewModel

internal fun BatteryInfoViewModel.updateBatteryInfoCoroutine(batteryStatus: BatteryInfo) {
    // Temperature is divided by ten (253 gives 25.3) and voltage by 1000 (4123 gives "4.123").
    // the prediction row is hidden when plugged in at a level of exactly 100.
    val batteryInfo = BatteryInfoUi(
        batteryHealth = batteryInfoRepo.getHealthText(batteryStatus.healthType),
        consumption = batteryInfoRepo.getCurrentNow(),
        capacity = batteryInfoRepo.getBatteryCapacity(),
        technology = batteryStatus.technology,
        temperature = batteryStatus.temperature / 10f,
        voltage = (batteryStatus.voltage / 1000f).toString(),
        healthType = batteryStatus.healthType,
        isCharging = batteryStatus.isCharging,
        mustHidePredictionRow = batteryStatus.pluggedType > 0 && batteryStatus.batteryLevel == 100,
        level = batteryStatus.batteryLevel
    )

    selectedItem.value = batteryInfo
}
