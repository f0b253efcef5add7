// Stand-in for the Smaato SDK's BaseWebViewClient (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public static void c(android.webkit.WebResourceRequest a0, android.webkit.WebResourceResponse a1, com.smaato.sdk.core.webview.BaseWebViewClient.WebViewClientCallback a2) { }
    public static void e(android.webkit.WebResourceError a0, android.webkit.WebResourceRequest a1, com.smaato.sdk.core.webview.BaseWebViewClient.WebViewClientCallback a2) { }
    public static class WebViewClientCallback {
        public void onRenderProcessGone() { }
    }
}
