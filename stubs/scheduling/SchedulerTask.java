// Stand-in for datatransport's scheduler store step under its renamed name (the renamed copy is not served): keeps the
// prepared event of its context; there is no event store here.
package scheduling;

import transport.EventBatch;
import transport.EventEnvelope;

public final class SchedulerTask implements Runnable {
    public final EventScheduler scheduler;
    public final EventEnvelope envelope;
    public final int kind;
    public final EventBatch batch;

    public SchedulerTask(EventScheduler scheduler, EventEnvelope envelope, int kind, EventBatch batch) {
        this.scheduler = scheduler;
        this.envelope = envelope;
        this.kind = kind;
        this.batch = batch;
    }

    @Override
    public void run() { }
}
