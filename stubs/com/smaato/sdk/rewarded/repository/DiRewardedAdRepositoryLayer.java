// Stand-in for the Smaato SDK's DiRewardedAdRepositoryLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.repository;

public class DiRewardedAdRepositoryLayer {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
