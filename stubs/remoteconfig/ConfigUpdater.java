// Stand-in for Firebase Remote Config's activation owner under its renamed name remoteconfig.ConfigUpdater (firebase-config
// is not served): the cache of fetched configs and the executor the activation's last step runs on.
package remoteconfig;

import configcache.ConfigCache;
import java.util.concurrent.Executor;

public final class ConfigUpdater {
    public final ConfigCache cache;
    public final Executor executor;

    public ConfigUpdater(ConfigCache cache, Executor executor) {
        this.cache = cache;
        this.executor = executor;
    }
}
