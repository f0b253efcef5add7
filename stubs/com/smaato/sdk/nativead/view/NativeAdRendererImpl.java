// Stand-in for the Smaato SDK's NativeAdRendererImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead.view;

public class NativeAdRendererImpl {
    public static void c(com.smaato.sdk.nativead.view.NativeAdRendererImpl a0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView a1) { }
    public static void b(com.smaato.sdk.nativead.view.NativeAdRendererImpl a0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView a1) { }
}
