// Stand-in for datatransport's WorkInitializer as the renamed copy reads it (the served class keeps these fields
// private): the served event store and work scheduler.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkSetup {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public WorkSetup(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
