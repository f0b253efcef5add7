// Stand-in for the Smaato SDK's ImageModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.framework;

public class ImageModuleInterface {
    public static void k(com.smaato.sdk.image.framework.ImageModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static <T> T i(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T m(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T e(com.smaato.sdk.image.framework.ImageModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T g(com.smaato.sdk.core.di.DiConstructor a0, String a1) { return null; }
}
