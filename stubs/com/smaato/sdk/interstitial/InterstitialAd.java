// Stand-in for the Smaato SDK's InterstitialAd (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
