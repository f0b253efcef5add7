// Stand-in for the Smaato SDK's DiDns (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.dns;

public class DiDns {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
}
