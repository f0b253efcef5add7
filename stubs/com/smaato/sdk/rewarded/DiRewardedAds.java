// Stand-in for the Smaato SDK's DiRewardedAds (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded;

public class DiRewardedAds {
    public static void c(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
