// Stand-in for the Smaato SDK's OMVideoViewabilityTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.openmeasurement;

public class OMVideoViewabilityTracker {
    public static void a(com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker a0, com.smaato.sdk.core.openmeasurement.VideoProps a1, com.iab.omid.library.smaato.adsession.media.MediaEvents a2) { }
}
