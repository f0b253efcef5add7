// Stand-in for the Smaato SDK's BannerCsmModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.csm;

public class BannerCsmModuleInterface {
    public static <T> T j(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <T> T i(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <T> T h(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static void e(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.ad.AdPresenterNameShaper a1, com.smaato.sdk.core.di.DiRegistry a2) { }
    public static void k(com.smaato.sdk.banner.csm.BannerCsmModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
}
