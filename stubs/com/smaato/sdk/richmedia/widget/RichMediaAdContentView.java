// Stand-in for the Smaato SDK's RichMediaAdContentView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView extends android.widget.FrameLayout {
    public RichMediaAdContentView(android.content.Context context) { super(context); }
    public void showProgressIndicator(boolean a0) { }
    public static void h(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0, com.smaato.sdk.richmedia.widget.ResizeManager a1) { }
    public void destroy() { }
    public static void c(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView.Callback a1, com.smaato.sdk.core.util.Whatever a2) { }
    public static void d(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView.Callback a1, com.smaato.sdk.core.util.Whatever a2) { }
    public static void i(com.smaato.sdk.richmedia.widget.RichMediaAdContentView a0, com.smaato.sdk.richmedia.widget.d a1) { }
    public static class Callback {
    }
    public void startWebViewLoading(com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties a0) { }
}
