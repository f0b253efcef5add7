// Stand-in for an R8-merged Callable of Firebase Remote Config's copy (not served here): kind 1 stores the config
// container (second) as the cache's (first) stored config and returns nothing.
package reporting;

import configcache.ConfigCache;
import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable<Void> {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Void call() {
        ((ConfigCache) first).stored = second;
        return null;
    }
}
