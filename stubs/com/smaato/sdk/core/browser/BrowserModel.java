// Stand-in for the Smaato SDK's BrowserModel (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public com.smaato.sdk.core.browser.CookieSyncer d;
    public String g;
    public com.smaato.sdk.core.log.Logger a;
    public android.webkit.WebView e;
    public static class Callback {
        public void onRenderProcessGone() { }
    }
}
