// Stand-in for the Smaato SDK's ResourceLoader (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.resourceloader;

public class ResourceLoader<A, B> {
    public interface Listener {
    }
    public static void a(com.smaato.sdk.core.api.SomaApiContext a0, Listener a1, ResourceLoader a2, String a3) { }
}
