// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): checks incremented counts against a rate limit; within the limit they are stored, past it the check fails.
package fiam;

import io.reactivex.functions.Consumer;
import model.RateLimit;

public final class LimitCheck implements Consumer<Object> {
    private final LimitStore store;
    private final RateLimit limit;

    public LimitCheck(LimitStore store, RateLimit limit) {
        this.store = store;
        this.limit = limit;
    }

    @Override
    public void accept(Object value) {
        LimitCounts counts = (LimitCounts) value;
        RateLimitCounter counter = counts.counters.get(limit.getLimiterKey());
        boolean expired = counter == null
                || store.currentTime() - counter.getStartTimeEpoch() > limit.getTimeToLiveMillis();
        if (!expired && counter.getValue() > limit.getLimit()) {
            throw new IllegalStateException("Rate limit " + limit.getLimiterKey() + " reached");
        }
        store.save(counts);
    }
}
