/*
 * Runs the four callbacks given through the setOn methods as repeating tasks on one shared
 * java.util.Timer. Each period comes from the active project's configuration, except the
 * heartbeat, which uses a fixed 15000 ms. start cancels every task and schedules them again.
 * startTimers restarts the send, heartbeat and restore tasks but keeps an existing periodic task,
 * which only flushOutcomes restarts. A callback set after its task is scheduled takes effect only
 * when that task is scheduled again, because ScheduledTask keeps the action it was created with.
 */
package app.reporting

import analytics.BackgroundTask
import analytics.DelayedTask
import app.functions.Action
import app.migration.Migratable
import app.migration.StateManager
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.runBlocking

internal class TimerService(manager: StateManager) : OutcomeHandler {

    private val stateManager: Migratable = manager

    private var sendAction: Action<Unit>? = null
    private var periodicAction: Action<Unit>? = null
    private var heartbeatAction: Action<Unit>? = null
    private var restoreAction: Action<Unit>? = null

    private var sendTimer: TimerTask? = null
    private var periodicTimer: ScheduledTask? = null
    private var heartbeatTimer: TimerTask? = null
    private var restoreTimer: TimerTask? = null

    private val scheduler = Timer()


    override fun setOnSent(action: BackgroundTask) {
        restoreAction = action
    }

    override fun setOnUpdate(action: DelayedTask) {
        sendAction = action
    }

    override fun setOnFailed(action: BackgroundTask) {
        heartbeatAction = action
    }

    override fun setOnCancel(action: DelayedTask) {
        periodicAction = action
    }

    override fun start() {
        clearOutcomes()
        startTimers()
    }

    override fun startTimers() {
        // The block makes no suspending calls, so runBlocking simply runs it on the calling
        // thread.
        runBlocking {
            val project = (stateManager as StateManager).activeProject
            val sessionIdle = project.configuration.aliveTimeout
            val currencyAggregation = project.configuration.currencyAggregationTimeout


            sendTimer?.cancel()
            sendTimer = scheduleTimer(sendAction, sessionIdle)

            // Repeated startTimers calls keep the existing periodic task and its timing; it gets a
            // new schedule only through flushOutcomes or after clearOutcomes.
            if (periodicTimer == null)
                periodicTimer = scheduleTimer(periodicAction, project.configuration.timeForRequest)

            heartbeatTimer?.cancel()
            heartbeatTimer = scheduleTimer(heartbeatAction, 15000L)

            restoreTimer?.cancel()
            restoreTimer = scheduleTimer(restoreAction, currencyAggregation)
        }
    }

    /**
     * Restarts only the periodic task, so its next run comes a full timeForRequest period from
     * now.
     */
    override fun flushOutcomes() {
        periodicTimer?.cancel()
        periodicTimer = null

        val snapshot = (stateManager as StateManager).activeProject
        periodicTimer = scheduleTimer(periodicAction, snapshot.configuration.timeForRequest)
    }

    override fun clearOutcomes() {
        sendTimer?.cancel()
        sendTimer = null
        periodicTimer?.cancel()
        periodicTimer = null
        heartbeatTimer?.cancel()
        heartbeatTimer = null
        restoreTimer?.cancel()
        restoreTimer = null
    }

    /**
     * Each call schedules a new task on the shared Timer. The first run comes after one period, then
     * one every period; a period of zero or less makes schedule throw.
     */
    private fun scheduleTimer(action: Action<Unit>?, period: Long): ScheduledTask {
        val task = ScheduledTask(action)
        scheduler.schedule(task, period, period)
        return task
    }
}
