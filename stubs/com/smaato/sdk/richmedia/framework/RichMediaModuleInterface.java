// Stand-in for the Smaato SDK's RichMediaModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.framework;

public class RichMediaModuleInterface {
    public static void b(com.smaato.sdk.richmedia.framework.RichMediaModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
    public static <T> T c(com.smaato.sdk.richmedia.framework.RichMediaModuleInterface a0, com.smaato.sdk.core.di.DiConstructor a1) { return null; }
    public static <T> T g(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
