// Stand-in for the Smaato SDK's BannerModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    public static <T> T d(com.smaato.sdk.banner.framework.BannerModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static void n(com.smaato.sdk.core.di.DiRegistry a0) { }
}
