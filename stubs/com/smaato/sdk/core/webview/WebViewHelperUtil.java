// Stand-in for the Smaato SDK's WebViewHelperUtil (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.webview;

public class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(android.webkit.WebView a0) { }
}
