package app.base2;

/**
 * Marks the fragment component as the injector of this part's fragments.
 */
public interface BaseInjector {
}
