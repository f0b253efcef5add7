// Stand-in for the Smaato SDK's DiMacros (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.tracking.macro;

public class DiMacros {
    public static void c(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T m(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T i(com.smaato.sdk.core.di.DiConstructor a0, Float a1) { return null; }
    public static <T> T l(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T s(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
