// Stand-in for the Smaato SDK's InterstitialAdActivity$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$a {
    public static int d;
}
