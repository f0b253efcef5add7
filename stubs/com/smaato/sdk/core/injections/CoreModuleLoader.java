// Stand-in for the Smaato SDK's CoreModuleLoader (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.injections;

public class CoreModuleLoader {
    public static <T> T b(com.smaato.sdk.core.ad.AdPresenterNameShaper a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static void a(com.smaato.sdk.core.ad.AdPresenterNameShaper a0, com.smaato.sdk.core.di.DiRegistry a1) { }
}
