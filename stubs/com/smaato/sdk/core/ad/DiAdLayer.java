// Stand-in for the Smaato SDK's DiAdLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class DiAdLayer {
    public static void q(com.smaato.sdk.core.di.DiRegistry a0) { }
}
