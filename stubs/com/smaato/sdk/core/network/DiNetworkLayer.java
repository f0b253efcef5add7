// Stand-in for the Smaato SDK's DiNetworkLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

public class DiNetworkLayer {
    public static void g(com.smaato.sdk.core.di.DiRegistry a0) { }
}
