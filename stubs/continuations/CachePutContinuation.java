// Stand-in for Firebase Remote Config's cache-put continuation (not served here): once the config is stored, it
// becomes the cache's in-memory config and the task's result.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import configcache.ConfigCache;
import configcache.ConfigContainer;

public final class CachePutContinuation implements SuccessContinuation<Void, ConfigContainer> {
    private final ConfigCache cache;
    private final boolean updateInMemory;
    private final ConfigContainer container;

    public CachePutContinuation(ConfigCache cache, boolean updateInMemory, ConfigContainer container) {
        this.cache = cache;
        this.updateInMemory = updateInMemory;
        this.container = container;
    }

    @Override
    public Task<ConfigContainer> then(Void unused) {
        Task<ConfigContainer> result = Tasks.forResult(container);
        if (updateInMemory) {
            cache.cachedTask = result;
        }
        return result;
    }
}
