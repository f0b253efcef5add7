package ignoredapps;

/**
 * Marks the fragment component as the injector of this part's fragments.
 */
public interface IgnoredAppsInjector {
}
