/*
 * Runs one junk scan for a type on the view model: it loads the scan config and shows its
 * animation, starts the search, waits, asks for permission if it is missing, keeps the minimum
 * scan time, arms a 10-second interrupt timer, and launches the cleaning coroutine on the IO
 * dispatcher.
 */
package app.junk.coroutines

import androidx.lifecycle.viewModelScope
import com.galberio.android.junk.model.JunkType
import timing.Clock
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * startScanning — начинаем сканировать
 */

internal suspend fun startScanning(viewModel: JunkScanCleanViewModel, junkType: JunkType, onPermissionRequired: suspend () -> Unit) {
    val result = viewModel.junkRepository.getJunkScanConfig(junkType)
    viewModel.progress.value = result.scanAnimation

    /**
     *  Время начала сканирования
     */
    val startTimeScanning: Long = System.currentTimeMillis()
    viewModel.junkRepository.searchByType(junkType)

    Clock.delay(3500)

    // Если разрешения нет — вызываем запрос и ждём
    if (!viewModel.permissionRepository.isPermissionGranted()) {
        onPermissionRequired()
        Clock.delay(3500)
    }

    // Gets the start time from before both waits, so it can count the time already spent against
    // the minimum.
    viewModel.ensureMinimumScanTime(startTimeScanning)

    val interruptTimer = Timer()
    // The timer is stored on the view model, which replaces any earlier timer reference it held.
    viewModel.interruptTimer = interruptTimer

    val taskInterruptTS = InterruptTimerTask(viewModel, junkType, result)
    viewModel.configRepository.updateParamsByFirebase()

    // Прерываем сканирование через 10 секунд
    interruptTimer.schedule(taskInterruptTS, 10000)

    val coroutine = viewModel.viewModelScope.launch(
        Dispatchers.IO + Clock.defaultContext(),
    ) {
        viewModel.startCleaning(result, junkType)
    }
    coroutine.start()
    // The launched job is kept as scanJob on the view model.
    viewModel.scanJob = coroutine
}
