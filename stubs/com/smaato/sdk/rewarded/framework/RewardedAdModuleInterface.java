// Stand-in for the Smaato SDK's RewardedAdModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.framework;

public class RewardedAdModuleInterface {
    public static boolean a(com.smaato.sdk.core.ad.AdFormat a0, com.smaato.sdk.core.framework.AdPresenterModuleInterface a1) { return false; }
    public static void c(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T d(com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
}
