// Stand-in for the Smaato SDK's VisibilityTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public void destroy() { }
}
