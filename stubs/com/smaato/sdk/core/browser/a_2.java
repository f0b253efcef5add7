// Stand-in for the Smaato SDK's a_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.browser;

public class a_2 {
    public com.smaato.sdk.core.log.Logger a;
    public com.smaato.sdk.core.browser.BrowserModel b;
    public com.smaato.sdk.core.browser.UrlHandler d;
    public android.content.ClipboardManager e;
    public com.smaato.sdk.core.browser.BrowserView f;
}
