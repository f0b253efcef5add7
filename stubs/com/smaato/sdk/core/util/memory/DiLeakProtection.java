// Stand-in for the Smaato SDK's DiLeakProtection (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util.memory;

public class DiLeakProtection {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
}
