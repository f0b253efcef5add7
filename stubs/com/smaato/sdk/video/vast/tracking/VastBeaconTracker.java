// Stand-in for the Smaato SDK's VastBeaconTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.tracking;

public class VastBeaconTracker {
    public static void a(com.smaato.sdk.video.vast.tracking.VastBeaconTracker a0, com.smaato.sdk.video.vast.model.VastBeaconEvent a1, Exception a2) { }
    public static void b(com.smaato.sdk.video.vast.tracking.VastBeaconTracker a0, com.smaato.sdk.video.vast.model.VastBeaconEvent a1, com.smaato.sdk.video.vast.tracking.macro.PlayerState a2) { }
}
