// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the rate-limit counters by limiter key, copied on each change.
package fiam;

import java.util.HashMap;
import java.util.Map;

public final class LimitCounts {
    public final Map<String, RateLimitCounter> counters;

    private LimitCounts(Map<String, RateLimitCounter> counters) {
        this.counters = counters;
    }

    public static LimitCounts empty() {
        return new LimitCounts(new HashMap<>());
    }

    /** New counts where key's counter is one higher; a missing counter starts at nowMillis. */
    public LimitCounts increment(String key, long nowMillis) {
        Map<String, RateLimitCounter> copy = new HashMap<>(counters);
        RateLimitCounter counter = copy.get(key);
        copy.put(key, counter == null ? new RateLimitCounter(1, nowMillis)
                : new RateLimitCounter(counter.getValue() + 1, counter.getStartTimeEpoch()));
        return new LimitCounts(copy);
    }
}
