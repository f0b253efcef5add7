// Stand-in for the Smaato SDK's VisibilityTrackerListener (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerListener {
    public void onVisibilityHappen() { }
}
