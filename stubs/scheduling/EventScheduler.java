// Stand-in for datatransport's default scheduler under its renamed name (the renamed copy is not served): the
// registered backends by name, its logger, and the guard that runs a store step.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import backends.TransportBackend;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final Map<String, TransportBackend> backends = new HashMap<>();
    public final Guard guard = new Guard();

    /** Runs a step at once (no store lock in this stand-in). */
    public static class Guard {
        public void run(Runnable task) {
            task.run();
        }
    }
}
