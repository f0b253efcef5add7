// Stand-in for the Smaato SDK's DiWebViewLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.webview;

public class DiWebViewLayer {
    public static void b(com.smaato.sdk.core.di.DiRegistry a0) { }
}
