// Stand-in for the Smaato SDK's StandardTimer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util.notifier;

public class StandardTimer {
    public static void a(com.smaato.sdk.core.util.notifier.StandardTimer a0, android.os.Handler a1, Runnable a2) { }
}
