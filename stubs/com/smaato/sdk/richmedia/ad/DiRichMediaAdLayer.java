// Stand-in for the Smaato SDK's DiRichMediaAdLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class DiRichMediaAdLayer {
    public static void d(com.smaato.sdk.core.ad.AdPresenterNameShaper a0, String a1, com.smaato.sdk.core.di.DiRegistry a2) { }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0, String a1, com.smaato.sdk.richmedia.ad.RichMediaAdObject a2) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor a0, String a1, com.smaato.sdk.richmedia.ad.RichMediaAdObject a2) { return null; }
    public static <T> T g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static interface a_2 {
        Object apply(Object a0);
    }
}
