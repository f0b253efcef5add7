// Stand-in for the Smaato SDK's ActivityLifecycle (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle {
    public static void d(com.smaato.sdk.core.lifecycle.ActivityLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
    public static void c(com.smaato.sdk.core.lifecycle.ActivityLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
}
