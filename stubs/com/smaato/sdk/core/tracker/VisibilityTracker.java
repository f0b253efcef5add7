// Stand-in for the Smaato SDK's VisibilityTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public void destroy() { }
    public static void a(com.smaato.sdk.core.tracker.VisibilityTracker a0, b_2 a1) { }
    public static class b_2 {
    }
}
