// Stand-in for Firebase Remote Config's internal ConfigCache (not served here): only what the tree calls, from its callers.
package configcache;

public class ConfigCache {
    public java.util.concurrent.Executor executor;
    public com.google.android.gms.tasks.Task cachedTask;
    public Object stored;
}
