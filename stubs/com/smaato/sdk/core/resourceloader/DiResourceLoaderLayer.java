// Stand-in for the Smaato SDK's DiResourceLoaderLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.resourceloader;

public class DiResourceLoaderLayer {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
}
