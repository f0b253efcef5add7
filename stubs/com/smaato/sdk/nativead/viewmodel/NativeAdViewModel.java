// Stand-in for the Smaato SDK's NativeAdViewModel (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public java.lang.ref.WeakReference nativeAdRendererRef;
    public static void c(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel a0, com.smaato.sdk.nativead.NativeAdResponse a1) { }
    public static void a(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel a0, Throwable a1) { }
}
