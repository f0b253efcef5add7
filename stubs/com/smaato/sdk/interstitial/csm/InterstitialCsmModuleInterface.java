// Stand-in for the Smaato SDK's InterstitialCsmModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmModuleInterface {
    public static void d(com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface a0, com.smaato.sdk.core.ad.AdPresenterNameShaper a1, com.smaato.sdk.core.di.DiRegistry a2) { }
    public static <T> T c(com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static void a(com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T i(com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T h(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0, String a1) { return null; }
}
