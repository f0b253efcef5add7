// Stand-in for the Smaato SDK's DiBrowserLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.browser;

public class DiBrowserLayer {
    public static void e(com.smaato.sdk.core.di.DiRegistry a0) { }
}
