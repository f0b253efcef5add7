// Stand-in for the Smaato SDK's OMViewabilityPlugin (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.openmeasurement;

public class OMViewabilityPlugin {
    public static void c(com.smaato.sdk.core.di.DiRegistry a0) { }
}
