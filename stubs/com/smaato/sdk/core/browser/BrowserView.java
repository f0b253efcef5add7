// Stand-in for the Smaato SDK's BrowserView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.browser;

public class BrowserView extends android.widget.FrameLayout {
    public BrowserView(android.content.Context context) { super(context); }
    public void redirectToExternalApp(android.content.Intent a0) { }
    public void closeBrowser() { }
}
