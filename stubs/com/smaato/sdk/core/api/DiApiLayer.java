// Stand-in for the Smaato SDK's DiApiLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.api;

public class DiApiLayer {
    public static void b(com.smaato.sdk.core.di.DiRegistry a0) { }
}
