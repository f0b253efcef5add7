// Stand-in for the Smaato SDK's NativeAdRepository (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead.repository;

public class NativeAdRepository {
    public static void l(com.smaato.sdk.core.util.fi.Consumer a0, com.smaato.sdk.nativead.NativeAdResponse a1) { }

    public static void c(com.smaato.sdk.core.util.fi.Consumer a0, com.smaato.sdk.nativead.NativeAdResponse a1) { }
}
