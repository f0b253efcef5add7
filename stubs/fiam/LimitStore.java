// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the stored rate-limit counts (in memory) and the clock they are stamped with.
package fiam;

import io.reactivex.Maybe;

public final class LimitStore {
    public final Clock clock;
    private LimitCounts stored;

    public LimitStore(Clock clock) {
        this.clock = clock;
    }

    public synchronized Maybe<LimitCounts> load() {
        return stored == null ? Maybe.empty() : Maybe.just(stored);
    }

    public synchronized void save(LimitCounts counts) {
        stored = counts;
    }

    public long currentTime() {
        return clock.now();
    }
}
