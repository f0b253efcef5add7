// Stand-in for the Smaato SDK's RichMediaWebView$c (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$c {
    public static int b;
}
