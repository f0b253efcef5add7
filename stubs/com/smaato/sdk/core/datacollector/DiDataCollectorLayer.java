// Stand-in for the Smaato SDK's DiDataCollectorLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.datacollector;

public class DiDataCollectorLayer {
    public static void h(com.smaato.sdk.core.di.DiRegistry a0) { }
}
