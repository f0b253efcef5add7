// Stand-in for the Smaato SDK's Lifecycle (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    public static class Observer {
    }
}
