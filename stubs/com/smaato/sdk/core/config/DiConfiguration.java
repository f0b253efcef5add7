// Stand-in for the Smaato SDK's DiConfiguration (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.config;

public class DiConfiguration {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
}
