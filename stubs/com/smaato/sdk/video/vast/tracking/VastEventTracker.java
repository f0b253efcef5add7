// Stand-in for the Smaato SDK's VastEventTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTracker {
    public static void a(com.smaato.sdk.video.vast.tracking.VastEventTracker a0, com.smaato.sdk.video.vast.tracking.macro.PlayerState a1, java.util.List a2) { }
}
