// Stand-in for the Smaato SDK's RichMediaWebViewCallbackAdapter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebViewCallbackAdapter implements RichMediaWebView.Callback {
    public void onWebViewLoaded() { }
    public void onError() { }
}
