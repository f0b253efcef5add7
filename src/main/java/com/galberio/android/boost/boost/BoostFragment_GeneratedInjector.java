package com.galberio.android.boost.boost;

/**
 * Injects the fragment that the fragment component was built for.
 */
public interface BoostFragment_GeneratedInjector {
  void inject();
}
