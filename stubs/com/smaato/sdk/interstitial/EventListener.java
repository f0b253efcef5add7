// Stand-in for the Smaato SDK's EventListener (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public interface EventListener {
    public default void onAdFailedToLoad(com.smaato.sdk.interstitial.InterstitialRequestError a0) { }
    public default void onAdError(com.smaato.sdk.interstitial.InterstitialAd a0, com.smaato.sdk.interstitial.InterstitialError a1) { }
    public default void onAdClosed(com.smaato.sdk.interstitial.InterstitialAd a0) { }
}
