// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): logs an event and waits, up to a time limit, until Analytics reports it back.
package analyticsevents;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingEventLogger {
    private static final long TIMEOUT = 500;

    private final OriginEventLogger logger;
    private final TimeUnit unit;
    private CountDownLatch latch;

    public BlockingEventLogger(OriginEventLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }

    public void logEvent(String name, Bundle params) {
        CountDownLatch waiting = new CountDownLatch(1);
        synchronized (this) {
            latch = waiting;
        }
        logger.logEvent(name, params);
        try {
            waiting.await(TIMEOUT, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            latch = null;
        }
    }

    /** Analytics reported an event back. */
    public synchronized void onEventLogged() {
        if (latch != null) {
            latch.countDown();
        }
    }
}
