// Stand-in for the Smaato SDK's DiOMLayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.openmeasurement;

public class DiOMLayer {
    public static void b(com.smaato.sdk.core.di.DiRegistry a0, com.smaato.sdk.core.openmeasurement.ViewabilityPlugin a1) { }
}
