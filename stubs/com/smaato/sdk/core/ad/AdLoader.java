// Stand-in for the Smaato SDK's AdLoader (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class AdLoader {
    public static void c(com.smaato.sdk.core.ad.AdLoader a0, Exception a1, com.smaato.sdk.core.ad.AdLoader.Listener a2) { }
    public static void e(com.smaato.sdk.core.ad.AdLoader.d a0) { }
    public static class Listener {
    }
    public static class d {
    }
}
