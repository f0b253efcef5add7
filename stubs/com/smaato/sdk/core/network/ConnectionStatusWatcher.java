// Stand-in for the Smaato SDK's ConnectionStatusWatcher (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {
    public static interface Callback {
        void onConnectionStateChanged();
    }
}
