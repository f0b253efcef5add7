// Stand-in for the Smaato SDK's DiRemoteConfig (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.remoteconfig;

public class DiRemoteConfig {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
}
