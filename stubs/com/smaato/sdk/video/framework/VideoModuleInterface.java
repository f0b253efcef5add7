// Stand-in for the Smaato SDK's VideoModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public static void V(com.smaato.sdk.video.framework.VideoModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static void Y(com.smaato.sdk.video.framework.VideoModuleInterface a0, com.smaato.sdk.core.ad.AdPresenterNameShaper a1, com.smaato.sdk.core.di.DiRegistry a2) { }
    public static <T> T C(com.smaato.sdk.video.framework.VideoModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static void W(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T w(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T A(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T H(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T x(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T N(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T J(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T G(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T M(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T s(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T L(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T t(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T K(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T T(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T l(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T E(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T p(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T k(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
