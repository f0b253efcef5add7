package com.galberio.android.junk.junk;

/**
 * Injects the fragment that the fragment component was built for.
 */
public interface JunkFragment_GeneratedInjector {
  void inject();
}
