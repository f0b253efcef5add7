// Stand-in for the Smaato SDK's RichMediaWebView$b (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$b {
    public com.smaato.sdk.richmedia.widget.RichMediaWebView this$0;
}
