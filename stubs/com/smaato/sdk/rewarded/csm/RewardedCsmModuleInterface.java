// Stand-in for the Smaato SDK's RewardedCsmModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmModuleInterface {
    public static void d(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.ad.AdPresenterNameShaper a1, com.smaato.sdk.core.di.DiRegistry a2) { }
    public static void f(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static <T> T h(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T e(com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
