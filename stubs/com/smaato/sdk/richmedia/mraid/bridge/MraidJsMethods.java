// Stand-in for the Smaato SDK's MraidJsMethods (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsMethods {
    public static void g(com.smaato.sdk.core.util.fi.BiConsumer a0) { }
    public static void l(com.smaato.sdk.core.util.fi.BiConsumer a0) { }
}
