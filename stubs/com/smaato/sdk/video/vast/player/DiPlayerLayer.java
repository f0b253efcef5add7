// Stand-in for the Smaato SDK's DiPlayerLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.player;

public class DiPlayerLayer {
    public static void o(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T B(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T n(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T y(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T h(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T q(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T C(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
