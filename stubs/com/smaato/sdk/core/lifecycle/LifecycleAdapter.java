// Stand-in for the Smaato SDK's LifecycleAdapter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter {
    public static void a(com.smaato.sdk.core.lifecycle.LifecycleAdapter a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
    public static void f(com.smaato.sdk.core.lifecycle.LifecycleAdapter a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
}
