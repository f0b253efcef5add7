// Stand-in for the Smaato SDK's ViewLifecycle (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle {
    public static void a(com.smaato.sdk.core.lifecycle.ViewLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
    public static void b(com.smaato.sdk.core.lifecycle.ViewLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
}
