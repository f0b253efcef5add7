// Stand-in for gRPC's Deadline (renamed copy of the folded-in Firebase In-App Messaging code): a point in time,
// counted on the system's nano clock from when it is made.
package grpc;

import java.util.concurrent.TimeUnit;

public final class Deadline {
    public abstract static class Ticker {
        public abstract long nanoTime();
    }

    public static final Ticker SYSTEM_TICKER = new Ticker() {
        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    };

    private final long deadlineNanos;

    public Deadline(long durationNanos) {
        this.deadlineNanos = SYSTEM_TICKER.nanoTime() + durationNanos;
    }

    public long timeRemaining(TimeUnit unit) {
        return unit.convert(deadlineNanos - SYSTEM_TICKER.nanoTime(), TimeUnit.NANOSECONDS);
    }
}
