// Stand-in for datatransport's transport backend under its renamed name (the renamed copy is not served): prepares
// an event for sending.
package backends;

import transport.EventBatch;
import transport.EventContext;

public interface TransportBackend {
    EventBatch prepare(EventContext event);
}
