package com.galberio.android.main

import app.notification2.NotificationControllerImpl
import android.content.Intent
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.galberio.android.main.component.worker.PeriodicWorker
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import com.galberio.android.main.component.reciver.main.MainReceiver
import com.galberio.android.main.component.service.MainService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main receiver, injected by the graph, starts the main service once the main channel exists (without it, it
 * stops the service); the graph injects the service, which puts itself in front with its notification. The graph's
 * worker factory makes the periodic worker, whose run wakes the main receiver.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceStartTest {
    @Test
    fun theReceiverStartsTheForegroundService() {
        val app = RuntimeEnvironment.getApplication()
        NotificationControllerImpl(app).createChannel()
        MainReceiver().onReceive(app, Intent(app, MainReceiver::class.java))
        // The application's own start (the wake-up service) comes first.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className != "com.galberio.awakening.WakeUpService" }
        assertEquals(MainService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(MainService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun thePeriodicWorkerFromTheGraphWakesTheMainReceiver() {
        val app = RuntimeEnvironment.getApplication() as AbApplication
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executor { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() }, app.workerFactory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = app.workerFactory.createWorker(app, PeriodicWorker::class.java.name, params) as PeriodicWorker

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(MainReceiver::class.java.name, shadowOf(app).broadcastIntents.last().component!!.className)
    }
}
