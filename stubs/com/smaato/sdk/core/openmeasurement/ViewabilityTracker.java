// Stand-in for the Smaato SDK's ViewabilityTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.openmeasurement;

public class ViewabilityTracker {
    public void trackImpression() { }
    public void stopTracking() { }
    public void trackLoaded() { }
}
