// Stand-in for the Smaato SDK's DiLocationAware (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.locationaware;

public class DiLocationAware {
    public static void d(com.smaato.sdk.core.di.DiRegistry a0) { }
}
