// Stand-in for the Smaato SDK's RichMediaWebView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView extends android.webkit.WebView {
    public Object clicked;
    public RichMediaWebView(android.content.Context context) { super(context); }
    public void destroy() { }
    public void setCallback(com.smaato.sdk.richmedia.widget.RichMediaWebView.Callback a0) { }
    public void loadData(String html, com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties properties) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
    public static interface Callback {
        public default void handleMraidUrl(String a0, Object a1) { }
        public default void onAdViolation(String a0, String a1) { }
    }
}
