// Stand-in for the Smaato SDK's ProcessLifecycleOwner (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public static void b(com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner a0, android.os.Handler a1) { }
    public static void c(com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner a0, android.os.Handler a1) { }
    public static class Listener {
        public void onFirstActivityStarted() { }
        public void onLastActivityStopped() { }
    }
}
