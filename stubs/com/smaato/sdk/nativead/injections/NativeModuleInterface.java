// Stand-in for the Smaato SDK's NativeModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead.injections;

public class NativeModuleInterface {
    public static void e(com.smaato.sdk.core.di.DiRegistry a0) { }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
