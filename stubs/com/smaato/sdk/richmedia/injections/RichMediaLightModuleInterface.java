// Stand-in for the Smaato SDK's RichMediaLightModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.injections;

public class RichMediaLightModuleInterface {
    public static void n(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static void f(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static void a(com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static void h(com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static void b(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T i(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T p(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T m(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
