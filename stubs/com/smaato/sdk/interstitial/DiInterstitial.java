// Stand-in for the Smaato SDK's DiInterstitial (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public class DiInterstitial {
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
