package boostschedule

import app.config2.NotificationFlowTypeUseCase
import app.notify2.MainReceiverStarter
import app.screen.ScreenStateMonitor
import config.FlowType
import notification.manager.NotificationManager2
import notificationflow.NotificationFlow
import periodicwork.WorkScheduler

class BoostSchedulerImpl(
    private val notificationManager: NotificationManager2,
    private val flowTypeUseCase: NotificationFlowTypeUseCase,
    private val workScheduler: WorkScheduler,
    @Suppress("UNUSED_PARAMETER") screenStateMonitor: ScreenStateMonitor,
    private val mainReceiverStarter: MainReceiverStarter,
) : NotificationFlow {
    /**
     * Sets up the channels, arms the screen-on check (release) in the NONE flow, queues the periodic worker
     * and wakes the main receiver, which starts the main service.
     */
    override fun start() {
        notificationManager.init()
        if (flowTypeUseCase.flowType() == FlowType.NONE) {
            notificationManager.release()
        }
        workScheduler.schedule()
        mainReceiverStarter.notifyReceiver()
    }
}
