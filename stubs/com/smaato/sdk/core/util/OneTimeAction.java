// Stand-in for the Smaato SDK's OneTimeAction (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util;

public class OneTimeAction {
    public static class Listener {
        public void doAction() { }
    }
}
