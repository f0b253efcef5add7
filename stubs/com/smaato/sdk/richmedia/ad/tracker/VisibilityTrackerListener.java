// Stand-in for the Smaato SDK's VisibilityTrackerListener (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
