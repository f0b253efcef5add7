// Stand-in for the Smaato SDK's NetworkStateMonitor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void c(com.smaato.sdk.core.network.NetworkStateMonitor a0) { }
    public static interface Callback {
        void onNetworkStateChanged(boolean a0);
    }
}
