// Stand-in for the Smaato SDK's UbCache (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ub;

public class UbCache {
    public <T> T put(com.smaato.sdk.core.ub.AdMarkup a0) { return null; }
    public static <T> T b(com.smaato.sdk.core.ub.UbId a0, com.smaato.sdk.core.ub.AdMarkup a1) { return null; }
}
