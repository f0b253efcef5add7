// Stand-in for the Smaato SDK's VastTreeBuilder (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.build;

public class VastTreeBuilder {
    public static void a(java.util.Set a0, com.smaato.sdk.video.fi.NonNullConsumer a1, com.smaato.sdk.video.vast.build.VastResult a2) { }
}
