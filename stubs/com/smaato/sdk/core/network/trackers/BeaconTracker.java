// Stand-in for the Smaato SDK's BeaconTracker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network.trackers;

public class BeaconTracker {
    public void trackBeaconUrls(Object a0, ad.consumers.ObjectActionConsumer a1) { }
}
