/*
 * Runs as a periodic background job that refreshes the configuration, calls release() on the
 * notification manager and then signals the main receiver through MainReceiverStarter, in that
 * order. None of the steps is wrapped, so an exception stops the run before the later steps and
 * before success is returned.
 */
package com.galberio.android.main.component.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.logging.Logger2
import notification.manager.NotificationManager2
import app.notify2.MainReceiverStarter
import update.UpdateConfigUseCase

@HiltWorker
class PeriodicWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val mainReceiverStarter: MainReceiverStarter,
    private val notificationManager: NotificationManager2,
    private val updateConfigUseCase: UpdateConfigUseCase,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        Logger2.log("doWork")
        updateConfigUseCase()
        notificationManager.release()
        mainReceiverStarter.notifyReceiver()
        Logger2.log("Work is done")
        return Result.success()
    }
}
