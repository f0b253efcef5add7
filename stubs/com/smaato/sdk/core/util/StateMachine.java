// Stand-in for the Smaato SDK's StateMachine (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util;

public class StateMachine {
    public static interface Listener {
        void onStateChanged(Object a0, Object a1, com.smaato.sdk.core.util.Metadata a2);
    }
}
