// Stand-in for Firebase Remote Config's internal ConfigSnapshot (not served here): only what the tree calls, from its callers.
package configcache;

public class ConfigSnapshot {
}
