// Stand-in for the Smaato SDK's AndroidXLifecycle (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle {
    public static void d(com.smaato.sdk.core.lifecycle.AndroidXLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
    public static void f(com.smaato.sdk.core.lifecycle.AndroidXLifecycle a0, com.smaato.sdk.core.lifecycle.Lifecycle.Observer a1) { }
}
