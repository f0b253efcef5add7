// Stand-in for datatransport's Uploader as the renamed copy reads it (the served class keeps these fields private):
// the event store and the client-health metrics store of the served transport runtime.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final ClientHealthMetricsStore metricsStore;

    public Uploader(EventStore eventStore, ClientHealthMetricsStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
