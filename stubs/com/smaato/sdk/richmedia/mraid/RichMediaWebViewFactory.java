// Stand-in for the Smaato SDK's RichMediaWebViewFactory (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid;

public class RichMediaWebViewFactory {
    public com.smaato.sdk.richmedia.widget.RichMediaWebView create(android.content.Context context) {
        return new com.smaato.sdk.richmedia.widget.RichMediaWebView(context);
    }
}
