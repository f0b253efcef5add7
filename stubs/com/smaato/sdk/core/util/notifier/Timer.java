// Stand-in for the Smaato SDK's Timer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util.notifier;

public class Timer {
    public static interface Listener {
        void onTimePassed();
    }
}
