// Stand-in for the Smaato SDK's DiVideoAdLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.ad;

public class DiVideoAdLayer {
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
